package gui;

/**
 * Nothing here keeps the int edges in step with the float fields.
 */
public class Bounds implements Component {
    float x, y, width, height;
    int minX, minY, maxX, maxY;
    /** The depth edges, for a mesh's bounds (the decal renderer's). */
    int minZ, maxZ;

    /** A block part's box in its cell (minX, minY, minZ, maxX, maxY, maxZ), as setBlockBounds set it. */
    public final double[] block = {0.0, 0.0, 0.0, 1.0, 1.0, 1.0};

    public Bounds() {
    }

    public void setBlockBounds(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        block[0] = minX;
        block[1] = minY;
        block[2] = minZ;
        block[3] = maxX;
        block[4] = maxY;
        block[5] = maxZ;
    }

    /** An element's area (ComponentBuilder): its corner and its size. */
    public Bounds(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
