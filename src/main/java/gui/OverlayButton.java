package gui;

/** A button laid over the character window's slot grid (the actions on a selected slot). */
public class OverlayButton extends Button {

    public OverlayButton(int id, int x, int y, int width, int height) {
        super(id, x, y, width, height);
    }
}
