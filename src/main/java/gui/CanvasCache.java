package gui;

/** The cache the FPDA slot canvases share (gui/FpdaSlotCanvas.cache); no member of it is called. */
public class CanvasCache {
}
