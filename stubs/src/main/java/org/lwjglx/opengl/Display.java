package org.lwjglx.opengl;

/**
 * Stand-in for LWJGL 2's Display, the game window: it hands out its drawable and is always
 * active; nothing is shown.
 */
public final class Display {
    private static final SharedDrawable drawable = new SharedDrawable();

    private Display() {
    }

    public static SharedDrawable getDrawable() { return drawable; }
    public static boolean isActive() { return true; }
}
