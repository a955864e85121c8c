package gui;

/**
 * A button of the FPDA's lists (ButtonList), known by its id; the server marks a button busy while
 * what it started (an item opening) is under way.
 */
public class ButtonEntry {
	private final int buttonId;
	private boolean dragging;

	public ButtonEntry(int buttonId) {
		this.buttonId = buttonId;
	}

	public int getButtonId() {
		return buttonId;
	}

	public void setDragging(boolean dragging) {
		this.dragging = dragging;
	}
}
