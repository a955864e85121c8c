package fgm;

/**
 * The GUI the server last asked this client to open, by its id (fgm.SyncMessageReceiver). No line
 * gives a screen to a GUI id, so the id is kept and nothing opens.
 */
public class ClientGui {
    public static int requestedGui = -1;

    public static void openGui(int guiId) {
        requestedGui = guiId;
    }
}
