package gui;

/**
 * A labelled entry of a gui list; keeps the label it is given.
 */
public class GuiEntryBase {
    protected final String label;

    public GuiEntryBase(String label) {
        this.label = label;
    }
}
