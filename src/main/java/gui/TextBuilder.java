package gui;

import lombok.Generated;

@Generated
public class TextBuilder {
    @Generated
    private String text;
    @Generated
    private String formattedText;
    @Generated
    private boolean font$set;
    @Generated
    private Font font$value;
    @Generated
    private boolean alignment$set;
    @Generated
    private Alignment2 alignment$value;
    @Generated
    private boolean scale$set;
    @Generated
    private float scale$value;
    @Generated
    private boolean fontSize$set;
    @Generated
    private float fontSize$value;
    @Generated
    private boolean depth$set;
    @Generated
    private float depth$value;
    @Generated
    private boolean transfer$set;
    @Generated
    private float transfer$value;
    @Generated
    private boolean lineSpacing$set;
    @Generated
    private float lineSpacing$value;
    @Generated
    private boolean centered$set;
    @Generated
    private boolean centered$value;
    @Generated
    private boolean rightAligned$set;
    @Generated
    private boolean rightAligned$value;
    @Generated
    private boolean rightPadding$set;
    @Generated
    private float rightPadding$value;
    @Generated
    private boolean shadow$set;
    @Generated
    private boolean shadow$value;
    @Generated
    private boolean color$set;
    @Generated
    private Color color$value;

    @Generated
    TextBuilder() {}

    @Generated
    public TextBuilder setText(String text) {
        this.text = text;
        return this;
    }

    @Generated
    public TextBuilder setFormattedText(String formattedText) {
        this.formattedText = formattedText;
        return this;
    }

    @Generated
    public TextBuilder setFont(Font font) {
        this.font$value = font;
        this.font$set = true;
        return this;
    }

    @Generated
    public TextBuilder setAlignment(Alignment2 alignment) {
        this.alignment$value = alignment;
        this.alignment$set = true;
        return this;
    }

    @Generated
    public TextBuilder setScale(float scale) {
        this.scale$value = scale;
        this.scale$set = true;
        return this;
    }

    @Generated
    public TextBuilder setFontSize(float fontSize) {
        this.fontSize$value = fontSize;
        this.fontSize$set = true;
        return this;
    }

    @Generated
    public TextBuilder setDepth(float depth) {
        this.depth$value = depth;
        this.depth$set = true;
        return this;
    }

    @Generated
    public TextBuilder setTransfer(float transfer) {
        this.transfer$value = transfer;
        this.transfer$set = true;
        return this;
    }

    @Generated
    public TextBuilder setLineSpacing(float lineSpacing) {
        this.lineSpacing$value = lineSpacing;
        this.lineSpacing$set = true;
        return this;
    }

    @Generated
    public TextBuilder setCentered(boolean centered) {
        this.centered$value = centered;
        this.centered$set = true;
        return this;
    }

    @Generated
    public TextBuilder setRightAligned(boolean rightAligned) {
        this.rightAligned$value = rightAligned;
        this.rightAligned$set = true;
        return this;
    }

    @Generated
    public TextBuilder setRightPadding(float rightPadding) {
        this.rightPadding$value = rightPadding;
        this.rightPadding$set = true;
        return this;
    }

    @Generated
    public TextBuilder setShadow(boolean shadow) {
        this.shadow$value = shadow;
        this.shadow$set = true;
        return this;
    }

    @Generated
    public TextBuilder setColor(Color color) {
        this.color$value = color;
        this.color$set = true;
        return this;
    }

    // Values that were never set fall back to Text's defaults.
    @Generated
    public Text build() {
        Font font$value = this.font$value;
        if (!this.font$set) {
            font$value = Text.$default$font();
        }
        Alignment2 alignment$value = this.alignment$value;
        if (!this.alignment$set) {
            alignment$value = Text.$default$alignment();
        }
        float scale$value = this.scale$value;
        if (!this.scale$set) {
            scale$value = Text.$default$scale();
        }
        float fontSize$value = this.fontSize$value;
        if (!this.fontSize$set) {
            fontSize$value = Text.$default$fontSize();
        }
        float depth$value = this.depth$value;
        if (!this.depth$set) {
            depth$value = Text.$default$depth();
        }
        float transfer$value = this.transfer$value;
        if (!this.transfer$set) {
            transfer$value = Text.$default$transfer();
        }
        float lineSpacing$value = this.lineSpacing$value;
        if (!this.lineSpacing$set) {
            lineSpacing$value = Text.$default$lineSpacing();
        }
        boolean centered$value = this.centered$value;
        if (!this.centered$set) {
            centered$value = Text.$default$centered();
        }
        boolean rightAligned$value = this.rightAligned$value;
        if (!this.rightAligned$set) {
            rightAligned$value = Text.$default$rightAligned();
        }
        float rightPadding$value = this.rightPadding$value;
        if (!this.rightPadding$set) {
            rightPadding$value = Text.$default$rightPadding();
        }
        boolean shadow$value = this.shadow$value;
        if (!this.shadow$set) {
            shadow$value = Text.$default$shadow();
        }
        Color color$value = this.color$value;
        if (!this.color$set) {
            color$value = Text.$default$color();
        }
        return new Text(text,
                formattedText, font$value,
                alignment$value,
                scale$value,
                fontSize$value,
                depth$value,
                transfer$value, lineSpacing$value,
                centered$value, rightAligned$value,
                rightPadding$value, shadow$value,
                color$value);
    }

    @Override
    @Generated
    public String toString() {
        return "Text.TextBuilder(text=" + text
                + ", formattedText=" + formattedText
                + ", font$value=" + font$value
                + ", alignment$value=" + alignment$value
                + ", scale$value=" + scale$value
                + ", fontSize$value=" + fontSize$value
                + ", depth$value=" + depth$value
                + ", transfer$value=" + transfer$value
                + ", lineSpacing$value=" + lineSpacing$value
                + ", centered$value=" + centered$value
                + ", rightAligned$value=" + rightAligned$value
                + ", rightPadding$value=" + rightPadding$value
                + ", shadow$value=" + shadow$value
                + ", color$value=" + color$value + ")";
    }
}
