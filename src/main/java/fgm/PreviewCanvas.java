package fgm;

/**
 * The area a preview page draws its entity in: refreshed once a frame (it counts its frames).
 */
public class PreviewCanvas {
    private long frames;

    public void refresh() {
        frames++;
    }

    public long getFrames() {
        return frames;
    }
}
