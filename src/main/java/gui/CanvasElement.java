package gui;

/** An element of a canvas (gui/FpdaSlotCanvas): the handler it is given. */
public abstract class CanvasElement {
    protected CanvasHandler handler;
}
