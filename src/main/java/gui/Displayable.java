package gui;

/**
 * Something drawn on screen from its own settings, as a Text is.
 */
public interface Displayable {
}
