package gui;

/** An item that can be opened: a slot's context menu (gui/SlotContextMenu) offers to open an OpenScreen for it. */
public interface OpenableItem {
}
