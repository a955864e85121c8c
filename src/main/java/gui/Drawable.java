package gui;

/**
 * A component of a GUI entity that is drawn, such as an Image.
 */
public interface Drawable {
}
