package fgm;

import gui.Color;
import gui.Component;
import lombok.Getter;

/** A point drawn on an element: its colour and size. */
@Getter
public class Node implements Component {
    private Color color;
    private float size = 1.0f;

    public static NodeBuilder create() {
        return new NodeBuilder();
    }

    public Node link(Color color) {
        this.color = color;
        return this;
    }

    public Node size(float size) {
        this.size = size;
        return this;
    }
}
