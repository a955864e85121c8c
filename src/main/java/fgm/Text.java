package fgm;

import gui.Component;

/** An element's text: its content, scale, font and style. */
public class Text implements Component {
    private String content;
    private float scale = 1.0f;
    private Font font = Font.DEFAULT;
    private TextStyles style = TextStyles.DEFAULT;

    public static TextBuilder create() {
        return new TextBuilder();
    }

    public String content() {
        return content;
    }

    public Text content(String content) {
        this.content = content;
        return this;
    }

    public void setText(String content) {
        this.content = content;
    }

    public float scale() {
        return scale;
    }

    public Text scale(float scale) {
        this.scale = scale;
        return this;
    }

    public Font font() {
        return font;
    }

    public Text font(Font font) {
        this.font = font;
        return this;
    }

    /** A text's builder, as create() gives it. */
    public static TextBuilder builder() {
        return new TextBuilder();
    }

    public TextStyles style() {
        return style;
    }

    /** The text as it is drawn: the content, or nothing when there is none. */
    public String displayText() {
        return content == null ? "" : content;
    }
}
