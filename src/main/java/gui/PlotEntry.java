package gui;

/**
 * A plot entry, as gui.PlotListener receives them.
 */
public interface PlotEntry {
}
