package gui;

import java.util.List;

/**
 * An item that adds its own buttons to a slot's context menu (gui/SlotContextMenu): it adds them
 * at the running offset (reference units, 56 a button) and returns the offset after them.
 */
public interface ContextMenuProvider {
    int addMenuButtons(List<ContextMenuButton> buttons, int x, int y, int offset);
}
