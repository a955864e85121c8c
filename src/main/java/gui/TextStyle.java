package gui;

/** A text of the upgrade panel as its node shows it: font, size, text or rich text, margin, wrap and width, anchor, transform. */
public class TextStyle {
    private MsdfFont font;
    private float textSize;
    private String text;
    private String richText;
    private float margin;
    private boolean visible = true;
    private Object anchor;
    private Object transform;
    private boolean wrap;
    private float width;

    public static TextStyle getDefault() {
        TextStyle style = new TextStyle();
        style.font = FontLoader.robotoLight;
        style.textSize = 20.0F;
        return style;
    }

    public TextStyle setFont(MsdfFont font) {
        this.font = font;
        return this;
    }

    public TextStyle setTextSize(float textSize) {
        this.textSize = textSize;
        return this;
    }

    public TextStyle setText(String text) {
        this.text = text;
        return this;
    }

    public TextStyle setRichText(String richText) {
        this.richText = richText;
        this.text = Text.formattedText(richText);
        return this;
    }

    public TextStyle setMargin(float margin) {
        this.margin = margin;
        return this;
    }

    public TextStyle setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public TextStyle setAnchor(Object anchor) {
        this.anchor = anchor;
        return this;
    }

    public TextStyle setTransform(Object transform) {
        this.transform = transform;
        return this;
    }

    public TextStyle setWrap(boolean wrap) {
        this.wrap = wrap;
        return this;
    }

    public TextStyle setWidth(float width) {
        this.width = width;
        return this;
    }

    public String getText() {
        return text;
    }
}
