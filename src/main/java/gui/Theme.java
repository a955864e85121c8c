package gui;

/**
 * The colours of the editor and test screens: the one in use is {@link #current}.
 */
public class Theme {
    public static final Theme current = new Theme(0xFF1E1E22);
    /** The background colour of the current theme, as a Color. */
    public static final Color BACKGROUND = new Color(current.getBackgroundColor());

    private final int backgroundColor;

    public Theme(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /** ARGB colour the screen is filled with behind its windows. */
    public int getBackgroundColor() {
        return backgroundColor;
    }
}
