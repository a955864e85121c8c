package gui;

/**
 * The text that the server's syncs (gui.SyncMessage) carried to this client, as it last came, and
 * whether the last one opened what it syncs (gui/ScissorSyncMessageHandler and MessageHandler3
 * hand them on; ClientSide.PROXY is the client's one instance).
 */
public class ClientSync {
	private static String lastPayload = "";
	private String lastData = "";
	private boolean open;

	public static void apply(String payload) {
		lastPayload = payload;
	}

	/** A sync's text; SyncConstants.OPEN marks the synced thing open. */
	public void handle(String data) {
		if (SyncConstants.OPEN.equals(data)) {
			open = true;
		} else {
			open = false;
			lastData = data;
		}
	}
}
