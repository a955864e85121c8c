package gui;

public class DisplayListEntry extends DisplayEntry {
    /**
     * Fixed at construction; the entry always points at the same node.
     */
    public final DisplayNode target;
    public DisplayListEntry(DisplayNode parent, DisplayNode target) {
        super(parent);
        this.target = target;
    }
}
