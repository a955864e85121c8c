package fgm;

import gui.Color;
import gui.Component;
import lombok.Getter;

/** The colour an element is drawn in. */
@Getter
public class Transform implements Component {
    private Color color;

    public static TransformBuilder create() {
        return new TransformBuilder();
    }

    public Transform link(Color color) {
        this.color = color;
        return this;
    }
}
