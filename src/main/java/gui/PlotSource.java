package gui;

/**
 * Where the plot entries that gui.PlotListener receives come from.
 */
public interface PlotSource {
}
