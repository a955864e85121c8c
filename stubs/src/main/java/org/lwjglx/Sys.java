package org.lwjglx;

/** Stand-in for LWJGL 2's Sys: the timer in milliseconds, and the stand-in's version. */
public final class Sys {
    private Sys() {
    }

    public static long getTime() { return System.nanoTime() / 1000000L; }
    public static long getTimerResolution() { return 1000L; }
    public static String getVersion() { return "stand-in"; }
}
