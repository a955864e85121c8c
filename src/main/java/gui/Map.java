package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class Map {
    /**
     * Kept by reference, not copied, so callers must pass at least 65536 entries or lookup can
     * index past the end.
     */
    private static int[] table = new int[65536];
    private static final String CLASS_ID = "CL_00000138";

    public static void setTable(int[] values) {
        table = values;
    }

    // The table index takes its high byte from d2 * d and its low byte from d, both scaled to 0..255.
    public static int lookup(double d, double d2) {
        int n = (int)((1.0 - d2 * d) * 255.0);
        int n2 = (int)((1.0 - d) * 255.0);
        // Inputs are expected in 0..1; d = 0 gives 255 << 8 | 255 = 65535, the last entry.
        return table[n << 8 | n2];
    }
}
