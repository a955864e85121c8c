package fgm;

import gui.Button;

/**
 * A button of the item context menus and the mail screen: a {@link Button} placed in screen
 * pixels (the callers scale its bounds), with the click and hover sounds its menu gives it.
 */
public class MenuButton extends Button {

    private String clickSound;
    private String hoverSound;

    public MenuButton(int id, String text, int x, int y, int width, int height) {
        super(id, x, y, width, height, text);
    }

    /** The button's label: the button itself carries its text. */
    public MenuButton getLabel() {
        return this;
    }

    public String getClickSound() {
        return clickSound;
    }

    public void setClickSound(String clickSound) {
        this.clickSound = clickSound;
    }

    public String getHoverSound() {
        return hoverSound;
    }

    public void setHoverSound(String hoverSound) {
        this.hoverSound = hoverSound;
    }
}
