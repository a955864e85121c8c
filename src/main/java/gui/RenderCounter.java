package gui;

/** Frames left in which players other than the camera's are not drawn (gui/PlayerModelRenderer counts it down). */
public final class RenderCounter {
    public static int renderDelay;

    private RenderCounter() {
    }
}
