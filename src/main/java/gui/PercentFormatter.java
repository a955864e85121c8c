/*
 * Formats an integer stat value for client display by scaling it to a tenth before passing it to
 * the shared decimal formatter.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.stats.IStatType;
import net.minecraft.stats.StatBase;

class PercentFormatter implements IStatType
{
    private static final String CLASS_ID = "CL_00001476";

    @SideOnly(Side.CLIENT)
    @Override
    public String format(final int value) {
        // A stored value of 25 is formatted as 2.5.
        return StatBase.decimalFormat.format(value * 0.1);
    }
}
