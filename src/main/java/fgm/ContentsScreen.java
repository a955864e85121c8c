package fgm;

import gui.ClanShopItem;
import gui.ShopCase;
import net.minecraft.client.gui.GuiScreen;

/**
 * The base shop's screen: the shop's info line, then its cases and its consumables, one line
 * each with the price.
 */
public class ContentsScreen extends GuiScreen {
    /** The shop's info line, as the server last sent it. */
    public static String shopInfo = "";

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        int left = width / 2 - 150;
        int top = height / 2 - 100;
        drawGradientRect(left, top, left + 300, top + 200, -1065320320, -796884864);
        drawString(fontRendererObj, shopInfo, left + 6, top + 6, 0xFFFFFF);
        int y = top + 22;
        for (ShopCase shopCase : ShopItems.shopItems) {
            if (y > top + 190) break;
            drawString(fontRendererObj, name(shopCase.getItemStack()) + " - " + shopCase.getCost(), left + 6, y, 0xFFFFFF);
            y += 10;
        }
        for (ClanShopItem item : ShopItems.consumables) {
            if (y > top + 190) break;
            drawString(fontRendererObj, name(item.getItemStack()) + " - " + item.getCost(), left + 6, y, 0xFFFFFF);
            y += 10;
        }
        super.drawScreen(mouseX, mouseY, partialTicks);
    }

    private static String name(net.minecraft.item.ItemStack stack) {
        return stack == null ? "" : stack.getDisplayName();
    }
}
