/*
 * Builds a question-mark UI element whose texture is chosen by a mark name and which carries a
 * text label. setMark records the label text, and the scale and alignment setters rebuild the
 * label from every setting stored so far, so they may be called before or after setMark. Before
 * setMark runs, those setters only store their value. When setMark runs with no scale or alignment
 * stored, it passes the text to applyColor instead of building a text element.
 */
package gui;

import org.joml.Vector3f;

public class QuestionMark extends ElementBuilder
{


    public static QuestionMark create() { return new QuestionMark(); }

    /**
     * Null means unset, and an unset scale or alignment is left off the rebuilt text element.
     */
    private Float scale = null;
    private Alignment position = null;
    private String color = null;


    public QuestionMark setMark(String mark, String text) {
        // For example, setMark("green", t) selects textures/ui/marks/mark_question_green.png.
        setTexture("textures/ui/marks/mark_question_"+mark+".png");
        color = text;
        if (scale == null && position == null) {
            applyColor(text);
        } else {
            Text.TextBuilder element = Text.builder().text(text);
            if (scale != null) element = element.fontSize(scale);
            if (position != null) element = element.alignment(position);
            applyText(element);
        }
        return this;
    }
    public QuestionMark gray(String text) { return setMark("gray", text); }
    public QuestionMark green(String text) {
        return setMark("green", text);
    }


    public QuestionMark setScale(float scale) {
        this.scale = scale;
        if (color != null) {
            Text.TextBuilder element = Text.builder().text(color).fontSize(scale);
            if (position != null) element = element.alignment(position);
            applyText(element);
        }
        return this;
    }
    public QuestionMark setAlignment(Alignment alignment2) {
        position = alignment2;
        if (color != null) {
            Text.TextBuilder element = Text.builder().text(color);
            if (scale != null) element = element.fontSize(scale);
            applyText(element.alignment(alignment2));
        }
        return this;
    }
    /**
     * Replaces any alignment stored earlier with one that holds only the offset (x, y, 0).
     */
    public QuestionMark setPosition(float x, float y) {
        position = Alignment.builder().offset(new Vector3f(x, y, 0f)).build();
        if (color != null) {
            Text.TextBuilder element = Text.builder().text(color);
            if (scale != null) element = element.fontSize(scale);
            applyText(element.alignment(position));
        }
        return this;
    }
}
