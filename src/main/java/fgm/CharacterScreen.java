package fgm;

import net.minecraft.entity.player.EntityPlayer;

/**
 * The player menu's character tab (tab 1, "ПЕРСОНАЖ"): the menu bar over the player's name and
 * health.
 */
public class CharacterScreen extends MenuBarScreen {

    @Override
    public void initGui() {
        super.initGui();
        this.pendingTab = 1;
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        super.drawScreen(mouseX, mouseY, partialTicks);
        EntityPlayer player = this.mc.thePlayer;
        if (player != null) {
            drawCenteredString(this.fontRendererObj, player.getCommandSenderName(), this.width / 2, this.height / 2 - 10, 0xFFFFFF);
            drawCenteredString(this.fontRendererObj, (int) player.getHealth() + " / " + (int) player.getMaxHealth(), this.width / 2, this.height / 2 + 4, 0xC0C0C0);
        }
    }
}
