// Stand-in for Minecraft's GuiInventory: the player's inventory screen, over the player's own inventory
// container. Nothing is drawn.
package net.minecraft.client.gui.inventory;

import net.minecraft.entity.player.EntityPlayer;

public class GuiInventory extends GuiContainer {
    public GuiInventory(EntityPlayer player) {
        super(player.inventoryContainer);
    }

    /** Draws the entity at (x, y), size high, turned to look at the mouse (nothing is drawn here). */
    public static void func_147046_a(int x, int y, int size, float mouseX, float mouseY, net.minecraft.entity.EntityLivingBase entity) {
    }

    @Override
    protected void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY) {
    }
}
