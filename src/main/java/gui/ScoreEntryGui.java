/*
 * Wraps a ScoreboardHost as a GUI entry labelled with the host's label.
 */
package gui;

public class ScoreEntryGui extends GuiEntryBase {
    private final ScoreboardHost host;

    public ScoreEntryGui(ScoreboardHost host) {
        super(host.label);
        this.host = host;
    }

    public ScoreboardHost getHost() {
        return host;
    }
}
