package fgm;

import gui.Color;

public class GradientBuilder {
    private Color from;
    private Color to;
    private boolean enabled = true;

    public GradientBuilder link(Color from) {
        this.from = from;
        return this;
    }

    public GradientBuilder connect(Color to) {
        this.to = to;
        return this;
    }

    public GradientBuilder enabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public Gradient build() {
        Gradient gradient = new Gradient();
        gradient.set(from, to, enabled);
        return gradient;
    }
}
