package gui;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok's equals, hashCode and toString read scale through getScale, so they see the
 * Dimens-scaled value.
 */
@Setter
@Getter
@ToString
@Builder
@AllArgsConstructor
@EqualsAndHashCode
public class Text implements Displayable {

    private String text, formattedText;
    /**
     * Builder.Default keeps these values for fields the builder leaves unset, instead of zero,
     * false or null.
     */
    @Builder.Default private MsdfFont font = FontLoader.robotoLight;
    @Builder.Default private Alignment alignment = null;
    @Builder.Default private float scale = 1f;
    @Builder.Default private float fontSize = 20f;
    @Builder.Default private float depth = 1f;
    @Builder.Default private float transfer = 0f;
    @Builder.Default private float lineSpacing = 0f;
    @Builder.Default private boolean centered = true;
    @Builder.Default private boolean rightAligned = false;
    @Builder.Default private float rightPadding = 0f;
    @Builder.Default private boolean shadow = false;
    @Builder.Default private Color color = new Color(0.0, 0.0, 0.0);
    /** The outline drawn around the letters, and whether the text shows (a scene label may start hidden). */
    @Builder.Default private OutlineStyle outline = OutlineStyle.NONE;
    @Builder.Default private boolean visible = true;

    /** The builder's setters under the names the scene's labels call (MainMenuScreen3). */
    public static class TextBuilder {
        public TextBuilder setText(String text) {
            return text(text);
        }

        public TextBuilder setScale(float scale) {
            return scale(scale);
        }

        public TextBuilder setAlignment(Alignment alignment) {
            return alignment(alignment);
        }

        public TextBuilder setOutline(OutlineStyle outline) {
            return outline(outline);
        }

        public TextBuilder setVisible(boolean visible) {
            return visible(visible);
        }
    }

    // The stored scale is passed through Dimens before it is handed out.
    public float getScale() {
        return Dimens.scaled(scale);
    }


    /** The text as shown: its rich-text colour tags ({#RRGGBB}) left out. */
    public static String formattedText(String text) {
        return text == null ? "" : text.replaceAll("\\{#[0-9A-Fa-f]{6}\\}", "");
    }
}
