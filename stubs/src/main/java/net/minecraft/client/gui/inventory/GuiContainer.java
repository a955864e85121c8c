// Stand-in for Minecraft's GuiContainer: a screen over a Container, xSize by ySize; a draw runs its
// background layer, its buttons, each slot's stack (its count through RenderItem), its foreground layer, then
// the hovered stack's tooltip.
package net.minecraft.client.gui.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;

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
        Slot hovered = null;
        for (Slot slot : inventorySlots.inventorySlots) {
            int x = left + slot.xDisplayPosition, y = top + slot.yDisplayPosition;
            itemRender.renderItemOverlayIntoGUI(fontRendererObj, mc.getTextureManager(), slot.getStack(), x, y);
            if (mouseX >= x - 1 && mouseX < x + 17 && mouseY >= y - 1 && mouseY < y + 17) hovered = slot;
        }
        drawGuiContainerForegroundLayer(mouseX, mouseY);
        if (hovered != null && hovered.getHasStack()) drawToolTip(hovered.getStack(), mouseX, mouseY);
    }

    /** The stack's name, the item's own lines, then those that mods add on Forge's ItemTooltipEvent, by the mouse. */
    private void drawToolTip(ItemStack stack, int mouseX, int mouseY) {
        List<String> lines = new ArrayList<>();
        lines.add(stack.getDisplayName());
        stack.getItem().addInformation(stack, mc.thePlayer, lines, false);
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(stack, lines));
        for (int i = 0; i < lines.size(); i++) fontRendererObj.drawStringWithShadow(lines.get(i), mouseX + 12, mouseY - 12 + i * 10, -1);
    }

    protected void drawGuiContainerForegroundLayer(int mouseX, int mouseY) {
    }

    protected abstract void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY);
}
