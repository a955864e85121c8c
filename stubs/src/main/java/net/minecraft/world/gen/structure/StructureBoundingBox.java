// Stand-in for Minecraft's StructureBoundingBox (net.minecraft.world.gen.structure): the block box that a
// structure piece fills, from its lowest corner to its highest one, both included.
package net.minecraft.world.gen.structure;

public class StructureBoundingBox {
    public int minX, minY, minZ, maxX, maxY, maxZ;

    public StructureBoundingBox(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
    }

    /**
     * The box of a piece sizeX across, sizeY high and sizeZ along, whose own corner sits at the given
     * offsets from x, y, z, turned the way the piece runs (orientation 0 +z, 1 -x, 2 -z, 3 +x).
     */
    public static StructureBoundingBox getComponentToAddBoundingBox(int x, int y, int z, int offX, int offY, int offZ,
            int sizeX, int sizeY, int sizeZ, int orientation) {
        int[] a = turn(offX, offZ, orientation), b = turn(offX + sizeX - 1, offZ + sizeZ - 1, orientation);
        return new StructureBoundingBox(x + Math.min(a[0], b[0]), y + offY, z + Math.min(a[1], b[1]),
                x + Math.max(a[0], b[0]), y + offY + sizeY - 1, z + Math.max(a[1], b[1]));
    }

    /** A step across and along a piece running the given way, as a world step in x and z. */
    static int[] turn(int across, int along, int orientation) {
        switch (orientation) {
            case 1: return new int[] {-along, across};
            case 2: return new int[] {across, -along};
            case 3: return new int[] {along, across};
            default: return new int[] {across, along};
        }
    }

    public boolean intersectsWith(StructureBoundingBox box) {
        return maxX >= box.minX && minX <= box.maxX && maxY >= box.minY && minY <= box.maxY
                && maxZ >= box.minZ && minZ <= box.maxZ;
    }

    public boolean isVecInside(int x, int y, int z) {
        return x >= minX && x <= maxX && y >= minY && y <= maxY && z >= minZ && z <= maxZ;
    }

    /** Grows this box to hold the other one too. */
    public void expandTo(StructureBoundingBox box) {
        minX = Math.min(minX, box.minX);
        minY = Math.min(minY, box.minY);
        minZ = Math.min(minZ, box.minZ);
        maxX = Math.max(maxX, box.maxX);
        maxY = Math.max(maxY, box.maxY);
        maxZ = Math.max(maxZ, box.maxZ);
    }

    public void offset(int dx, int dy, int dz) {
        minX += dx;
        minY += dy;
        minZ += dz;
        maxX += dx;
        maxY += dy;
        maxZ += dz;
    }
}
