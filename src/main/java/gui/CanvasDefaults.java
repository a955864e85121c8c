package gui;

/** The defaults the FPDA slot canvases share (gui/FpdaSlotCanvas.defaults); no member of it is called. */
public class CanvasDefaults {
}
