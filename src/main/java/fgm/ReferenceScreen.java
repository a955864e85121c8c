package fgm;

/**
 * The player menu's handbook tab (tab 5, "СПРАВОЧНИК"): the menu bar over the tab's title; no line of the
 * project gives the tab further parts.
 */
public class ReferenceScreen extends MenuBarScreen {

    @Override
    public void initGui() {
        super.initGui();
        this.pendingTab = 5;
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        super.drawScreen(mouseX, mouseY, partialTicks);
        drawCenteredString(this.fontRendererObj, "СПРАВОЧНИК", this.width / 2, this.height / 2, 0xFFFFFF);
    }
}
