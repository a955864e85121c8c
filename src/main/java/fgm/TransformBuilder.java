package fgm;

import gui.Color;

public class TransformBuilder {
    private final Transform transform = new Transform();

    public TransformBuilder link(Color color) {
        transform.link(color);
        return this;
    }

    public Transform build() {
        return transform;
    }
}
