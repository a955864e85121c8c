package gui;

/**
 * A widget that reacts to the mouse over it; init sets it up before its first draw.
 */
public interface Hoverable {

    void init();
}
