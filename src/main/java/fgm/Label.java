package fgm;

import gui.Color;
import gui.Component;
import lombok.Getter;

/** A text label of an element: its text, style, colour, size and line height, and whether it is aligned. */
@Getter
public class Label implements Component {
    TextStyles style = TextStyles.DEFAULT;
    Color color;
    Text text;
    boolean align;
    float size;
    float height;

    public static LabelBuilder create() {
        return new LabelBuilder();
    }

    public Label withColor(Object color) {
        if (color instanceof Color) this.color = (Color) color;
        return this;
    }
}
