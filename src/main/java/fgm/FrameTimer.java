package fgm;

/**
 * The time between rendered frames: update, once at the start of each frame, measures the last
 * one.
 */
public class FrameTimer {
    private static long lastFrame;
    /** The length of the last frame in milliseconds; 0 before the second frame. */
    public static long frameMillis;

    public static void update() {
        long now = System.currentTimeMillis();
        frameMillis = lastFrame == 0L ? 0L : now - lastFrame;
        lastFrame = now;
        // The screens' animation clock steps with the frame.
        gui.AnimationUtil.updateTime();
    }

    /** The length of the last frame in seconds. */
    public static double frameSeconds() {
        return frameMillis / 1000.0;
    }
}
