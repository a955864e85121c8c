package fgm;

/**
 * A screen that builds its components itself (from its constructor) rather than in initGui.
 */
public interface ScreenListener {
    void initComponents();
}
