package gui;

/**
 * Base of the pieces built from a button's data (the arrow and action buttons): keeps the data
 * they were made from. They are drawn in render pass 0 unless a subclass names another.
 */
public class ButtonBase {

    protected final ButtonData data;

    public ButtonBase(ButtonData data) {
        this.data = data;
    }

    public int getRenderPass() {
        return 0;
    }
}
