package gui;

import net.minecraftforge.common.util.ForgeDirection;

/** The four horizontal directions by index, 0 to 3: south, west, north, east. */
public final class DirectionUtil {
    private static final ForgeDirection[] HORIZONTAL = {ForgeDirection.SOUTH, ForgeDirection.WEST, ForgeDirection.NORTH, ForgeDirection.EAST};

    private DirectionUtil() {
    }

    public static ForgeDirection byIndex(int index) {
        return HORIZONTAL[index & 3];
    }
}
