// Stand-in for Minecraft's GuiBeacon (net.minecraft.client.gui.inventory): the beacon's screen, over
// its container; nothing is drawn.
package net.minecraft.client.gui.inventory;

import net.minecraft.inventory.Container;

public class GuiBeacon extends GuiContainer {
    public GuiBeacon(Container container) {
        super(container);
    }

    @Override
    protected void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY) {
    }
}
