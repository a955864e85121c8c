/*
 * Tables that map enum constants to small case numbers for switches over auth-failure reasons,
 * operating systems and stream-unavailable reasons. Each table has one slot per constant of its
 * enum and is indexed by ordinal. The listed constants get numbers from 1 upward in order, and
 * every other slot keeps the default 0.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.gui.stream.GuiStreamUnavailable.Reason;
import net.minecraft.client.stream.IStream.AuthFailureReason;
import net.minecraft.util.Util.EnumOS;

/**
 * Ordinal lookup tables used by switch statements over enum constants.
 */
@SideOnly(Side.CLIENT)
final class SwitchMaps
{
    static final int[] STREAM_ERROR_SWITCH;
    static final int[] OS_SWITCH;
    /**
     * This table is created in its field initializer, which runs before the static block fills it,
     * while the other two tables are created inside the block.
     */
    static final int[] TOKEN_STATUS_SWITCH = new int[AuthFailureReason.values().length];
    private static final String CLASS_ID = "CL_00001839";

    static
    {
        // Each assignment has its own try, so a NoSuchFieldError for one absent constant leaves
        // only that slot at 0 and the others are still filled.
        try
        {
            TOKEN_STATUS_SWITCH[AuthFailureReason.INVALID_TOKEN.ordinal()] = 1;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            TOKEN_STATUS_SWITCH[AuthFailureReason.ERROR.ordinal()] = 2;
        }
        catch (NoSuchFieldError e) {}
        // WINDOWS maps to 1 and OSX to 2, and any other OS value reads 0.
        OS_SWITCH = new int[EnumOS.values().length];
        try
        {
            OS_SWITCH[EnumOS.WINDOWS.ordinal()] = 1;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            OS_SWITCH[EnumOS.OSX.ordinal()] = 2;
        }
        catch (NoSuchFieldError e) {}
        STREAM_ERROR_SWITCH = new int[Reason.values().length];
        try
        {
            STREAM_ERROR_SWITCH[Reason.ACCOUNT_NOT_BOUND.ordinal()] = 1;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            STREAM_ERROR_SWITCH[Reason.FAILED_TWITCH_AUTH.ordinal()] = 2;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            STREAM_ERROR_SWITCH[Reason.ACCOUNT_NOT_MIGRATED.ordinal()] = 3;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            STREAM_ERROR_SWITCH[Reason.UNSUPPORTED_OS_MAC.ordinal()] = 4;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            STREAM_ERROR_SWITCH[Reason.UNKNOWN.ordinal()] = 5;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            STREAM_ERROR_SWITCH[Reason.LIBRARY_FAILURE.ordinal()] = 6;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            STREAM_ERROR_SWITCH[Reason.INITIALIZATION_FAILURE.ordinal()] = 7;
        }
        catch (NoSuchFieldError e) {}
    }
}
