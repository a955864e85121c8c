package gui;

import java.util.function.Consumer;

import lombok.AllArgsConstructor;
import lombok.Getter;
import org.joml.Vector3d;

/**
 * The tooltip part of a scene entity: its text (or, with customRender, a render callback given
 * the fade), its background colour, how far the text is inset from the box and the box from the
 * entity, whether it stays attached to the entity, and its alignment. Built with {@link #builder()};
 * what is not set takes the default below.
 */
@Getter
@AllArgsConstructor
public class Tooltip implements Component {
    private final Text text;
    private final boolean customRender;
    private final Consumer<Float> render;
    @lombok.Setter
    private Color backgroundColor;
    private final float inset;
    private final float offset;
    private final boolean attach;
    private final Vector3d align;

    public static TooltipBuilder builder() {
        return new TooltipBuilder();
    }

    /** No text. */
    static Text defaultText() {
        return null;
    }

    static boolean defaultCustomRender() {
        return false;
    }

    /** Black, three quarters opaque. */
    static Color defaultBackgroundColor() {
        return new Color(0, 0, 0, 0.75);
    }

    static float defaultInset() {
        return 4.0F;
    }

    static float defaultOffset() {
        return 0.0F;
    }

    /** The tooltip follows its entity. */
    static boolean defaultAttach() {
        return true;
    }

    /** Aligned at the entity's origin. */
    static Vector3d defaultAlign() {
        return new Vector3d();
    }
}
