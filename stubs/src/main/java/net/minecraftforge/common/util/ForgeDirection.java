// Stand-in for Forge's net.minecraftforge.common.util.ForgeDirection: the six block faces with their offsets.
package net.minecraftforge.common.util;

public enum ForgeDirection {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0), UNKNOWN(0, 0, 0);

    public static final ForgeDirection[] VALID_DIRECTIONS = {DOWN, UP, NORTH, SOUTH, WEST, EAST};

    public final int offsetX;
    public final int offsetY;
    public final int offsetZ;

    ForgeDirection(int x, int y, int z) {
        offsetX = x;
        offsetY = y;
        offsetZ = z;
    }

    public static ForgeDirection getOrientation(int id) {
        return id >= 0 && id < VALID_DIRECTIONS.length ? VALID_DIRECTIONS[id] : UNKNOWN;
    }

    public ForgeDirection getOpposite() {
        return of(-offsetX, -offsetY, -offsetZ);
    }

    /** This direction turned a quarter around the axis (counterclockwise looking from its end). */
    public ForgeDirection getRotation(ForgeDirection axis) {
        ForgeDirection turned = of(axis.offsetY * offsetZ - axis.offsetZ * offsetY,
                axis.offsetZ * offsetX - axis.offsetX * offsetZ, axis.offsetX * offsetY - axis.offsetY * offsetX);
        return turned == UNKNOWN ? this : turned;
    }

    private static ForgeDirection of(int x, int y, int z) {
        for (ForgeDirection d : values()) {
            if (d.offsetX == x && d.offsetY == y && d.offsetZ == z) {
                return d;
            }
        }
        return UNKNOWN;
    }
}
