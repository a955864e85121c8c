package gui;

import java.util.List;

/**
 * Listener receiving plot entries together with their source.
 *
 */
public interface PlotListener {

	/**
	 * Called with the plot entries and the source they came from.
	 */
	void onPlotsChanged(List<PlotEntry> plots, PlotSource source);
}
