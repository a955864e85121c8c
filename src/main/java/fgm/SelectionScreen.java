/*
 * Screen with no behaviour of its own; only forwards context to ScreenBase.
 */
package fgm;

import gui.ScreenContext;

public class SelectionScreen extends ScreenBase {

	public SelectionScreen(ScreenContext context) {
		super(context);
	}

}
