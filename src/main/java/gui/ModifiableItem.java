package gui;

/** An item that can be modified: a slot's context menu (gui/SlotContextMenu) offers to open a ModifyScreen for it. */
public interface ModifiableItem {
}
