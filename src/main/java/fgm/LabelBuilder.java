package fgm;

import gui.Color;

public class LabelBuilder {
    private final Label label = new Label();

    public LabelBuilder style(TextStyles style) {
        label.style = style;
        return this;
    }

    public LabelBuilder color(Color color) {
        label.color = color;
        return this;
    }

    public LabelBuilder text(Text text) {
        label.text = text;
        return this;
    }

    public LabelBuilder align(boolean align) {
        label.align = align;
        return this;
    }

    public LabelBuilder size(float size) {
        label.size = size;
        return this;
    }

    public LabelBuilder height(float height) {
        label.height = height;
        return this;
    }

    public Label build() {
        return label;
    }
}
