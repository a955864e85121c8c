package gui;

import lombok.Getter;
import lombok.Setter;

/**
 * A button of a slot's context menu (gui/SlotContextMenu): its id names the action (0 modify or
 * open, 1 destroy, 2 split, 3 and 4 an item's own), and it keeps the menu it belongs to, the
 * screen's context and how far its hover has faded in.
 */
@Getter
@Setter
public class ContextMenuButton extends Button {
    private GuiElement parent;
    private ScreenContext context;
    private float progress;

    public ContextMenuButton(int id, String text, int x, int y, int width, int height) {
        super(id, x, y, width, height, text);
    }
}
