package fgm;

import gui.Button;

/**
 * A button of the item context menus and the mail screen: a {@link Button} placed in screen
 * pixels (the callers scale its bounds), with the click and hover sounds its menu gives it.
 */
public class MenuButton extends Button {

    public MenuButton(int id, String text, int x, int y, int width, int height) {
        super(id, x, y, width, height, text);
    }

    /** What a click on the button does (a dialog's button runs it), or null. */
    private Runnable action;

    public Runnable getAction() {
        return action;
    }

    public void setAction(Runnable action) {
        this.action = action;
    }

    /** The button's label: the button itself carries its text. */
    public MenuButton getLabel() {
        return this;
    }
}
