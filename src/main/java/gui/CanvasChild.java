package gui;

/** A child element of an FPDA slot canvas (gui/FpdaSlotCanvas keeps a list of them); no member of it is called. */
public class CanvasChild {
}
