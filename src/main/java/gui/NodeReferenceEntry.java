package gui;

public class NodeReferenceEntry extends DisplayEntry {
    /**
     * Fixed at construction; the entry always points at the same node.
     */
    public final DisplayNode target;
    public NodeReferenceEntry(DisplayNode parent, DisplayNode target) {
        super(parent);
        this.target = target;
    }
}
