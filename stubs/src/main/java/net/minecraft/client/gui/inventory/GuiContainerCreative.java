// Stand-in for Minecraft's GuiContainerCreative (net.minecraft.client.gui.inventory): the creative
// inventory screen; here the type over the player's own container.
package net.minecraft.client.gui.inventory;

import net.minecraft.entity.player.EntityPlayer;

public abstract class GuiContainerCreative extends GuiContainer {

    public GuiContainerCreative(EntityPlayer player) {
        super(player.inventoryContainer);
    }
}
