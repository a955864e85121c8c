package gui;

/**
 * The popup open over the screen; the list rows take no clicks while one is (gui/MessageListPanel).
 */
public class PopupManager {
	/** The open popup; null when none is. */
	public static Object current;
}
