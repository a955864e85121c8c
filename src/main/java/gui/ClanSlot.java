package gui;

/** The clan slot of the clan list screen: it is handed every click of the screen (its position and state). */
public class ClanSlot {
    public void onResize(int mouseX, int mouseY, int state) {
    }
}
