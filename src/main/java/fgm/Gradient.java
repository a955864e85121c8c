package fgm;

import gui.Color;
import gui.Component;
import lombok.Getter;

/** A fill from one colour to another; drawn only while enabled. */
@Getter
public class Gradient implements Component {
    private Color from;
    private Color to;
    private boolean enabled = true;

    public static GradientBuilder create() {
        return new GradientBuilder();
    }

    void set(Color from, Color to, boolean enabled) {
        this.from = from;
        this.to = to;
        this.enabled = enabled;
    }
}
