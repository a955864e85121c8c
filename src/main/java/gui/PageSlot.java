package gui;

/** The page slot of an FPDA slot canvas (gui/FpdaSlotCanvas); no member of it is called. */
public class PageSlot {
}
