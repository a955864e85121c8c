package gui;

/**
 * A list panel of a screen that builds its rows from its data (the mail's letters,
 * gui/MessageListPanel): rebuildRows makes them again, clear empties the list.
 */
public interface Panel {
	void rebuildRows();

	/** The look of a scene entity's panel (a component: visible, scale). */
	static PanelStyle.Builder builder() {
		return new PanelStyle.Builder();
	}

	void clear();
}
