package fgm;

/**
 * The hover button of the fgm dialogs (gui.HoverButton).
 */
public class HoverButton extends gui.HoverButton {
    public HoverButton(int id, String text, int x, int y, int width, int height) {
        super(id, text, x, y, width, height);
    }
}
