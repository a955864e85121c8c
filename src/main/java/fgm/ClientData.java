package fgm;

import java.util.ArrayList;
import java.util.List;

/**
 * The editor's entries as the server last synced them to this client (fgm.SyncMessageHandler).
 */
public class ClientData {
    public static List<Entry> entries = new ArrayList<>();
}
