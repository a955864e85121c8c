package gui;

/**
 * Nothing here keeps the int edges in step with the float fields.
 */
public class Bounds implements Component {
    float x, y, width, height;
    int minX, minY, maxX, maxY;
    /** The depth edges, for a mesh's bounds (the decal renderer's). */
    int minZ, maxZ;

    public Bounds() {
    }

    /** An element's area (ComponentBuilder): its corner and its size. */
    public Bounds(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
