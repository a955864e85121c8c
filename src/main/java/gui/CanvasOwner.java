package gui;

/** What owns an FPDA slot canvas (gui/FpdaSlotCanvas); no member of it is called. */
public class CanvasOwner {
}
