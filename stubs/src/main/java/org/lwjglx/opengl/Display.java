package org.lwjglx.opengl;

/**
 * Stand-in for LWJGL 2's Display, the game window: it keeps its size, title and whether it is
 * active, as the stand-in client sets them; nothing is shown.
 */
public final class Display {
    private static final SharedDrawable drawable = new SharedDrawable();
    private static int width = 854, height = 480;
    private static String title = "";
    private static boolean active = true;

    private Display() {
    }

    public static SharedDrawable getDrawable() { return drawable; }
    public static boolean isActive() { return active; }
    public static void setActive(boolean value) { active = value; }
    public static int getWidth() { return width; }
    public static int getHeight() { return height; }
    public static String getTitle() { return title; }
    public static void setTitle(String value) { title = value; }

    public static void setSize(int newWidth, int newHeight) {
        width = newWidth;
        height = newHeight;
    }
}
