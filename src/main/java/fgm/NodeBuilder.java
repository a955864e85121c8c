package fgm;

import gui.Color;

public class NodeBuilder {
    private final Node node = new Node();

    public NodeBuilder link(Color color) {
        node.link(color);
        return this;
    }

    public NodeBuilder size(float size) {
        node.size(size);
        return this;
    }

    public Node build() {
        return node;
    }
}
