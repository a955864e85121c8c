package fgm;

public class TextBuilder {
    private final Text text = new Text();

    public TextBuilder content(String content) {
        text.content(content);
        return this;
    }

    public TextBuilder font(Font font) {
        text.font(font);
        return this;
    }

    /** The text's size: its scale against the font's own size (20). */
    public TextBuilder size(float size) {
        text.scale(size / 20.0F);
        return this;
    }

    public TextBuilder setFont(Font font) {
        return font(font);
    }

    public TextBuilder setFontSize(float size) {
        return size(size);
    }

    public TextBuilder setText(String content) {
        return content(content);
    }

    public TextBuilder fontSize(float size) {
        return size(size);
    }

    /** Whether the text is drawn bold. */
    private boolean bold;

    public TextBuilder setBold(boolean bold) {
        this.bold = bold;
        return this;
    }

    /** The colour the text is drawn in. */
    private Object color;

    public TextBuilder setColor(Object color) {
        this.color = color;
        return this;
    }

    public Object getColor() {
        return color;
    }

    public Text build() {
        return text;
    }
}
