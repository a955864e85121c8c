package gui;

/**
 * An entry of the display tree: keeps the node it belongs to.
 */
public class DisplayEntry {
    public final DisplayNode parent;

    public DisplayEntry(DisplayNode parent) {
        this.parent = parent;
    }
}
