package fgm;

import net.minecraft.client.gui.GuiScreen;

/**
 * The setup menu the server opens for a player (fgm.OpenMenuHandler): which content, which thing
 * (its unique id) and which loadout it sets up.
 */
public class ServerSetupScreen extends GuiScreen {
    private final int contentId;
    private final String uniqueId;
    private final int loadoutIndex;

    public ServerSetupScreen(int contentId, String uniqueId, int loadoutIndex) {
        this.contentId = contentId;
        this.uniqueId = uniqueId;
        this.loadoutIndex = loadoutIndex;
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        drawDefaultBackground();
        drawCenteredString(fontRendererObj, "Настройка: " + contentId, width / 2, 40, 0xFFFFFF);
        drawCenteredString(fontRendererObj, uniqueId, width / 2, 56, 0xA0A0A0);
        drawCenteredString(fontRendererObj, "Комплект " + loadoutIndex, width / 2, 72, 0xFFFFFF);
        super.drawScreen(mouseX, mouseY, partialTicks);
    }
}
