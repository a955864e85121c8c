package fgm;

/**
 * The player menu's factions tab (tab 4, "ГРУППИРОВКИ"): the menu bar over the tab's title; no line of the
 * project gives the tab further parts.
 */
public class GroupScreen extends MenuBarScreen {

    @Override
    public void initGui() {
        super.initGui();
        this.pendingTab = 4;
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        super.drawScreen(mouseX, mouseY, partialTicks);
        drawCenteredString(this.fontRendererObj, "ГРУППИРОВКИ", this.width / 2, this.height / 2, 0xFFFFFF);
    }
}
