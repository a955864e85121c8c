package fgm;

/**
 * These are compile-time constants, so other classes copy the values when compiled.
 */
public class ModInfo
{
    public static final String MOD_ID = "FGM";
    public static final String MC_VERSION = "1.7.10";
    public static final String MOD_VERSION = "2.4.12";
    public static final int BUILD_NUMBER = 132108;
    public static final int PROTOCOL = 83;
    /** Written to the log when the client mod has loaded (gui/ClientMod). */
    public static final String LOAD_MESSAGE = MOD_ID + " " + MOD_VERSION + " loaded";
}
