package gui;

/**
 * The words a sync's text may be (gui/MessageHandler3): OPEN follows the data when the synced thing
 * is opened.
 */
public class SyncConstants {
	public static final String OPEN = "open";
}
