package gui;

/**
 * A button of a row of choices (screen pixels): it is selected when picked, and takes the mouse
 * only while active; its index is its id.
 */
public class ToggleButton extends Button {
    private boolean active = true;
    private boolean selected;

    public ToggleButton(int id, String text, int x, int y, int width, int height) {
        super(id, x, y, width, height, text);
    }

    @Override
    public void setActive(boolean active) {
        super.setActive(active);
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getIndex() {
        return id;
    }
}
