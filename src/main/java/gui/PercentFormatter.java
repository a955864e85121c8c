package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

class PercentFormatter implements Callback
{
    private static final String CLASS_ID = "CL_00001476";

    @SideOnly(Side.CLIENT)
    @Override
    public String formatPercent(final int value) {
        // The value is in tenths: 125 becomes 12.5 before formatting.
        return NumberFormats.PERCENT.format(value * 0.1);
    }
}
