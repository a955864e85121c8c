package gui;

import java.util.List;

public class ChildListPanel extends BasePanel implements InputHandler {

    private InputPane actionSlot;
    private InputPane ButtonSkin;
    private InputPane dirty;
    private List<ListEntry> rowItems;
    OverlayPanel Panel;
    PopupDialog Dialog;
    TextInput Callback;
    private int height2;

    @Override
    public void handleMouseInput() {
        // With no rows, the three panes get no mouse events. rowItems must be set before any input
        // arrives.
        if (rowItems.isEmpty()) {
            return;
        }

        // Each pane gets the same height2, in this fixed order.
        actionSlot.handleMouseInput(height2);
        ButtonSkin.handleMouseInput(height2);
        dirty.handleMouseInput(height2);
    }

    @Override
    public void mouseMovedOrUp(int mouseX, int mouseY, int which) {
        if (rowItems.isEmpty()) {
            return;
        }

        actionSlot.mouseMovedOrUp(mouseX, mouseY, which);
        ButtonSkin.mouseMovedOrUp(mouseX, mouseY, which);
        dirty.mouseMovedOrUp(mouseX, mouseY, which);
    }

    @Override
    public void mouseClickMove(int mouseX, int mouseY, int lastButtonClicked, long timeSinceMouseClick) {
        if (rowItems.isEmpty()) {
            return;
        }

        actionSlot.mouseClickMove(mouseX, mouseY, lastButtonClicked, timeSinceMouseClick);
        ButtonSkin.mouseClickMove(mouseX, mouseY, lastButtonClicked, timeSinceMouseClick);
        dirty.mouseClickMove(mouseX, mouseY, lastButtonClicked, timeSinceMouseClick);
    }

    @Override
    public void keyTyped(char character, int key) {
        // While rows are shown, an open dialog or overlay takes the keys
        if (!rowItems.isEmpty()) {
            if (Dialog.isEnabled()) {
                return;
            }

            if (Panel.isVisible()) {
                return;
            }
        }

        // Only action keys reach Callback, and only if the list is empty or neither Dialog nor
        // Panel holds them.
        if (Callback.isActionKey(key)) {
            // Callback is enabled before it receives the key. Nothing here disables it again.
            Callback.setEnabled(true);
            Callback.keyTyped(character, key);
            // onInputChanged runs only if Callback has focus after the key.
            if (Callback.isFocused()) {
                onInputChanged();
            }
        }
    }

}
