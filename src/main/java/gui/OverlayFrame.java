package gui;

/**
 * The frame the screen overlay is drawn in: its timing (delegate) while a frame is drawn, null
 * otherwise.
 */
public class OverlayFrame {
    public Timing delegate;

    /** How far the frame lies between the last tick and the next. */
    public static class Timing {
        public float partialTicks;

        public float getPartialTicks() {
            return partialTicks;
        }
    }
}
