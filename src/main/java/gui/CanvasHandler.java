package gui;

/**
 * What handles a canvas (gui/FpdaSlotCanvas keeps one, set through setHandler); gui/ButtonTextMover
 * is one. No member of it is called.
 */
public interface CanvasHandler {
}
