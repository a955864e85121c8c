package gui;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of the FPDA's inventory tab that lists the player's items as buttons, each under the id
 * of its item (gui/ClientMessageHandler marks the ones the server names).
 */
public class ButtonList {
	public final Container container = new Container();

	/** The buttons of the list, in order. */
	public static class Container {
		public final List<ButtonEntry> children = new ArrayList<>();
	}
}
