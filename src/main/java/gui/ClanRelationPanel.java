package gui;

/** The relation panel of the clan list screen: it is handed every click of the screen after the screen's own. */
public class ClanRelationPanel {
    public void onResize(int mouseX, int mouseY, int state) {
    }
}
