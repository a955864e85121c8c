package fgm;

/**
 * The view a client's session shows, known by its label: the channel that the server's editor
 * syncs (fgm.SyncMessageHandler) must name to reach it. No line chooses a view, so the label is
 * empty.
 */
public class SessionView {
    private String label = "";

    public String getLabel() {
        return label;
    }
}
