package gui;

/**
 * A donate page that takes the screen's clicks on its lists and buttons.
 */
public interface ClickListener extends DonatePage {
}
