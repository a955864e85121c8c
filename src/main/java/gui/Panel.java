package gui;

/**
 * A list panel of a screen that builds its rows from its data (the mail's letters,
 * gui/MessageListPanel): rebuildRows makes them again, clear empties the list.
 */
public interface Panel {
	void rebuildRows();

	void clear();
}
