package gui;

/** How the overlay is drawn now: its alpha, its scale and its offset. */
public class OverlayState {
    public double alpha;
    public float scale;
    public double offset;
}
