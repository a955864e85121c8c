package fgm;

/**
 * A screen that may build its components itself (from its constructor) rather than in initGui;
 * one that builds them in initGui (fgm/DonateScreen) leaves initComponents as it is.
 */
public interface ScreenListener {
    default void initComponents() {
    }
}
