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

    /** The label's text, with what its text is drawn with. */
    private Text text() {
        if (label.text == null) label.text = new Text();
        return label.text;
    }

    public LabelBuilder text(String content) {
        text().content(content);
        return this;
    }

    public LabelBuilder withText(String content) {
        return text(content);
    }

    public LabelBuilder withFont(Font font) {
        text().font(font);
        return this;
    }

    public LabelBuilder fontSize(float size) {
        label.size = size;
        return this;
    }

    public LabelBuilder withFontSize(float size) {
        return fontSize(size);
    }

    public LabelBuilder withLineSpacing(float spacing) {
        label.height = spacing;
        return this;
    }

    public LabelBuilder withColor(Object color) {
        if (color instanceof Color) label.color = (Color) color;
        return this;
    }

    /** A drop shadow under the label's text (drawn plain here). */
    public LabelBuilder withShadow(boolean shadow) {
        return this;
    }

    /** Whether the text wraps: a wrapped label is aligned to its box. */
    public LabelBuilder withWrap(boolean wrap) {
        label.align = wrap;
        return this;
    }

    /** Where the label sits in its node. */
    private Object placement;

    public LabelBuilder withPlacement(Object placement) {
        this.placement = placement;
        return this;
    }

    public LabelBuilder transform(Object transform) {
        return withPlacement(transform);
    }
}
