package gui;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.item.ItemStack;

/**
 * The auctioneer's screen: the player's own items, one line each, as they could be put up as lots.
 */
public class ItemScreen extends GuiScreen {
    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        int left = width / 2 - 100;
        int top = height / 2 - 80;
        drawGradientRect(left, top, left + 200, top + 160, -1065320320, -796884864);
        int y = top + 6;
        if (mc.thePlayer != null) {
            for (ItemStack stack : mc.thePlayer.inventory.mainInventory) {
                if (stack == null) continue;
                if (y > top + 150) break;
                drawString(fontRendererObj, stack.getDisplayName() + " - " + stack.stackSize + " шт.", left + 6, y, 0xFFFFFF);
                y += 10;
            }
        }
        super.drawScreen(mouseX, mouseY, partialTicks);
    }
}
