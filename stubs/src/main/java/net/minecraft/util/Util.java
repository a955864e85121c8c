// Stand-in for Minecraft's Util (net.minecraft.util): only its EnumOS, the kinds of operating system.
package net.minecraft.util;

public class Util {

    public enum EnumOS {
        LINUX, SOLARIS, WINDOWS, OSX, UNKNOWN
    }
}
