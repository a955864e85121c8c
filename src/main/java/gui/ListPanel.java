package gui;

/**
 * The pointer layer of a menu screen: it draws a soft light under the mouse (kind 0: the donate
 * screen's) and keeps the point of the last click.
 */
public class ListPanel {
    private final int kind;
    private int lastClickX = -1;
    private int lastClickY = -1;

    private ListPanel(int kind) {
        this.kind = kind;
    }

    public static ListPanel create(int kind) {
        return new ListPanel(kind);
    }

    public void drawMouse(int mouseX, int mouseY) {
        float size = Dimens.scale(240.0F);
        Drawer.drawQuad(mouseX - size / 2, mouseY - size / 2, size, size, 0.04F, 1.0F, 1.0F, 1.0F, true);
    }

    public void mouseClicked(int mouseX, int mouseY) {
        lastClickX = mouseX;
        lastClickY = mouseY;
    }

    public int getKind() {
        return kind;
    }

    public int getLastClickX() {
        return lastClickX;
    }

    public int getLastClickY() {
        return lastClickY;
    }
}
