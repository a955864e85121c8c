package fgm;

import java.util.ArrayList;
import java.util.List;

import lombok.Generated;
import lombok.NonNull;
import gui.ButtonListScreen;
import gui.TextInput;

public class map implements PdaComponent {
    @NonNull
    private int baseY;
    @NonNull
    private ButtonListScreen slotButton;
    List<MenuItem> menuItems = new ArrayList<>();
    public MenuItem modalSlot;
    public static MenuItem fmodDrop;
    float alphaNew;
    List<Integer> itemIds = new ArrayList<>();
    private ButtonList buttonListScreen;
    private TextInput buttonText;
    private TextInput textField;
    public static KeyOverlay keyOverlay;
    public static BackgroundSkin backgroundSkin;
    public static boolean dragging = false;
    private ParentView parentView;

    @Override
    public void mouseClickMove(int mouseX, int mouseY, int button, long timeSinceLastClick) {
        buttonListScreen.mouseClickMove(mouseX, mouseY, button, timeSinceLastClick);
        textField.mouseClickMove(mouseX, mouseY, button, timeSinceLastClick);
    }


    @Override
    public void mouseReleased(int mouseX, int mouseY, int state) {
        buttonListScreen.mouseReleased(mouseX, mouseY, state);
        textField.mouseReleased(mouseX, mouseY, state);
    }

    @Override
    public void updateLayout() {
        buttonListScreen.updateLayout(slotButton.height);
    }

    @Override
    public void keyTyped(char typedChar, int keyCode) {
        // While input is captured, keys go only to the overlay
        if (InputState.captureKeys && keyOverlay != null) {
            keyOverlay.keyTyped(typedChar, keyCode);
            return;
        }
        buttonText.keyTyped(typedChar, keyCode);
        textField.keyTyped(typedChar, keyCode);
    }

    @Override
    public void updateScreen() {
        buttonText.tick();
        textField.tick();
    }

    @Override
    public void resetState() {
        if (buttonText.isFocused()) {
            buttonText.setFocused(false);
        }
        if (textField.isFocused()) {
            textField.setFocused(false);
        }
        if (backgroundSkin.isVisible()) {
            backgroundSkin.setVisible(false);
        }
        if (keyOverlay != null && keyOverlay.isOpen()) {
            keyOverlay.setOpen(false);
        }
        backgroundSkin.setVisible(false);
        backgroundSkin.setExpanded(false);
        dragging = false;
        InputState.captureKeys = false;
    }

    @Override
    public void closePopups() {
        if (buttonText.isFocused()) {
            buttonText.setFocused(false);
        }
        if (textField.isFocused()) {
            textField.setFocused(false);
        }
    }

    @Override
    public void handleEvent(GuiEvent event) {

    }

    @Generated
    public map() {
    }

    @Override
    @NonNull
    @Generated
    public ButtonListScreen getSlotButton() {
        return slotButton;
    }

    @Generated
    public ParentView getParentView() {
        return parentView;
    }

    @Override
    @NonNull
    @Generated
    public int getBaseY() {
        return baseY;
    }

    @Generated
    public List<MenuItem> getMenuItems() {
        return menuItems;
    }

    @Generated
    public map(@lombok.NonNull int baseY, @lombok.NonNull ButtonListScreen fpdaBase) {
        if (fpdaBase == null)
            throw new NullPointerException("fpdaBase is marked non-null but is null");
        this.baseY = baseY;
        this.slotButton = fpdaBase;
    }

}
