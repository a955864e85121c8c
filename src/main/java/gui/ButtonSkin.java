package gui;

/**
 * Skin defaults of the scene entities.
 */
public class ButtonSkin {
    /** The tint a scene entity starts with: opaque white, which leaves its colours as they are. */
    public static final Color DEFAULT_ALPHA = new Color(1.0, 1.0, 1.0, 1.0);
}
