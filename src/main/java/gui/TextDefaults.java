package gui;

/**
 * The values a TextOverlay takes when it is not given them: it stands at z 0, the screen plane.
 */
public final class TextDefaults {

    public static final int DEFAULT_Z = 0;

    private TextDefaults() {
    }
}
