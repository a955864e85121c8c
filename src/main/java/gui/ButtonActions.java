package gui;

/**
 * Runs what a clicked row button does (gui/MessageListPanel).
 */
public class ButtonActions {
	public static void onClick(RowButton button, int mouseX, int mouseY) {
		button.action.run();
	}
}
