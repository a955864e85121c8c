package fgm;

/**
 * The frame a drawable is updated for (gui.Drawable.update): the partial tick it is drawn at and
 * the length of the frame before it in milliseconds (FrameTimer's measure).
 */
public class FrameInfo {
    public final float partialTicks;
    public final long frameMillis;

    public FrameInfo(float partialTicks, long frameMillis) {
        this.partialTicks = partialTicks;
        this.frameMillis = frameMillis;
    }

    /** The frame now being drawn, at that partial tick. */
    public static FrameInfo current(float partialTicks) {
        return new FrameInfo(partialTicks, FrameTimer.frameMillis);
    }
}
