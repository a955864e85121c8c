// Stand-in for Minecraft's GuiContainer: a screen over a Container, xSize by ySize; a draw runs its
// background layer, its buttons, each slot's stack (its count through RenderItem), then its foreground layer.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.util.ResourceLocation;

public abstract class GuiContainer extends GuiScreen {
    /** The inventory sheet, which also holds the potion icons. */
    public static final ResourceLocation field_147001_a = new ResourceLocation("textures/gui/container/inventory.png");
    protected int xSize = 176;
    protected int ySize = 166;
    public Container inventorySlots;

    public GuiContainer(Container container) {
        this.inventorySlots = container;
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        drawGuiContainerBackgroundLayer(partialTicks, mouseX, mouseY);
        super.drawScreen(mouseX, mouseY, partialTicks);
        int left = (width - xSize) / 2, top = (height - ySize) / 2;
        for (Slot slot : inventorySlots.inventorySlots) {
            itemRender.renderItemOverlayIntoGUI(fontRendererObj, mc.getTextureManager(), slot.getStack(), left + slot.xDisplayPosition, top + slot.yDisplayPosition);
        }
        drawGuiContainerForegroundLayer(mouseX, mouseY);
    }

    protected void drawGuiContainerForegroundLayer(int mouseX, int mouseY) {
    }

    protected abstract void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY);
}
