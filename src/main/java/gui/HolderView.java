package gui;

/** The view of an item holder's buttons that a slot's context menu (gui/SlotContextMenu) passes clicks to while one is set. */
public class HolderView extends HoverPanel {
}
