/*
 * Static helpers give a box's extent along each axis as max minus min, and its surface area from
 * those three extents.
 */
package gui;

public final class DeltaMath {

    private DeltaMath() {
    }

    public static float diffX(BoundsValues b) {
        return b.maxX - b.minX;
    }

    public static float diffY(BoundsValues b) {
        return b.maxY - b.minY;
    }

    public static float diffZ(BoundsValues b) {
        return b.maxZ - b.minZ;
    }

    public static float surfaceArea(BoundsValues b) {
        float sizeX = diffX(b);
        float sizeY = diffY(b);
        float sizeZ = diffZ(b);
        // Example: extents 1, 2 and 3 give 2 * (2 + 3 + 6) = 22.
        return 2.0F * (sizeX * sizeY + sizeX * sizeZ + sizeY * sizeZ);
    }
}
