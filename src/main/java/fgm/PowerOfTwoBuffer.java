package fgm;

/** A stream's frame size settings (TwitchBroadcaster.getSettings): width and height, each a power of two. */
public class PowerOfTwoBuffer {
    public final int width;
    public final int height;

    public PowerOfTwoBuffer(int width, int height) {
        this.width = Integer.highestOneBit(Math.max(1, width));
        this.height = Integer.highestOneBit(Math.max(1, height));
    }
}
