// Stand-in for Minecraft's EnumFacing (net.minecraft.util): the six faces of a block, in side order
// (0 down, 1 up, 2 north -Z, 3 south +Z, 4 west -X, 5 east +X), with the step each one points.
package net.minecraft.util;

public enum EnumFacing {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    private final int frontOffsetX;
    private final int frontOffsetY;
    private final int frontOffsetZ;

    EnumFacing(int x, int y, int z) {
        frontOffsetX = x;
        frontOffsetY = y;
        frontOffsetZ = z;
    }

    /** The face of the given side index (wrapping round). */
    public static EnumFacing getFront(int side) {
        return values()[Math.abs(side % 6)];
    }

    public int getFrontOffsetX() {
        return frontOffsetX;
    }

    public int getFrontOffsetY() {
        return frontOffsetY;
    }

    public int getFrontOffsetZ() {
        return frontOffsetZ;
    }
}
