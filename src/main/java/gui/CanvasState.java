package gui;

/**
 * Shared state of the canvases: whether a button text moved by gui/ButtonTextMover is still on
 * its way (its callback clears the flag).
 */
public class CanvasState {

    public static boolean pending;
}
