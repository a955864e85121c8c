/*
 * Maps connection-state ordinals to case numbers once at class load: LOGIN to 1, STATUS to 2, all
 * others stay 0.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.network.EnumConnectionState;

// Maps connection phase ordinals to switch case indices
@SideOnly(Side.CLIENT)
final class ConnectionPhaseSwitch {
    static final int[] SWITCH_MAP = new int[EnumConnectionState.values().length];
    private static final String CLASS_ID = "CL_00001446";

    static {
        // A missing constant only leaves its slot 0.
        try {
            SWITCH_MAP[EnumConnectionState.LOGIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[EnumConnectionState.STATUS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
