package gui;

/**
 * The animated values of the screen overlay, each kept for the last tick and this one and read
 * between them at a partial tick: its offset (0 fully shown .. 1 gone), its scale and its time.
 */
public class OverlayAnimation {
    private float prevOffset, offset;
    private float prevScale, scale;
    private float prevTime, time;

    /** One tick: the values move on to the given ones. */
    public void update(float offset, float scale, float time) {
        prevOffset = this.offset;
        prevScale = this.scale;
        prevTime = this.time;
        this.offset = offset;
        this.scale = scale;
        this.time = time;
    }

    public float getOffset(float partialTicks) {
        return prevOffset + (offset - prevOffset) * partialTicks;
    }

    public float getScale(float partialTicks) {
        return prevScale + (scale - prevScale) * partialTicks;
    }

    public float getTime(float partialTicks) {
        return prevTime + (time - prevTime) * partialTicks;
    }
}
