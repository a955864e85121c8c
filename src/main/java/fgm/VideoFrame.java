package fgm;

/** A frame of the game's picture handed to a stream (TwitchBroadcaster.sendFrame). */
public class VideoFrame {
    public final int width;
    public final int height;
    public final byte[] pixels;

    public VideoFrame(int width, int height, byte[] pixels) {
        this.width = width;
        this.height = height;
        this.pixels = pixels;
    }
}
