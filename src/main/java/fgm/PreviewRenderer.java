package fgm;

/**
 * The weapon preview of the animation editors: refresh marks the pose it shows to be read again
 * from the edited clip.
 */
public class PreviewRenderer {
    private int version;

    public void refresh() {
        version++;
    }

    /** How many times the preview was asked to refresh. */
    public int getVersion() {
        return version;
    }
}
