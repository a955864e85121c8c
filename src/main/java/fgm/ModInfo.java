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
}
