package gui;

/**
 * What holds a list of auction lots and rebuilds or clears its rows (the lot list's pages).
 */
public interface LotContainer {
    void updateLots();

    void clearLots();
}
