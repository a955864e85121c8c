package fgm;

/**
 * The player menu's quest tab (tab 7, "ЗАДАНИЯ"): the menu bar over the tab's title. gui/QuestMenuScreen
 * (social) is the full quest log on this bar; once it builds, the bar's tab 7 opens it instead.
 */
public class QuestScreen extends MenuBarScreen {

    @Override
    public void initGui() {
        super.initGui();
        this.pendingTab = 7;
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        super.drawScreen(mouseX, mouseY, partialTicks);
        drawCenteredString(this.fontRendererObj, "ЗАДАНИЯ", this.width / 2, this.height / 2, 0xFFFFFF);
    }
}
