package gui;

/**
 * Something laid out on the screen by its bounds, as a Widget is.
 */
public interface Layoutable {
}
