package gui;

/** A button of the clan list screen (its id, label and box) and whether it is shown. */
public class ButtonClan extends ButtonWidget {
    public ButtonClan(int id, String text, int x, int y, int width, int height, boolean visible) {
        super(id, text, x, y, width, height);
        this.visible = visible;
    }
}
