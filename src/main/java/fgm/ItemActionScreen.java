package fgm;

import gui.AuctionDuration;
import gui.ModButton;
import gui.ModScreen;
import gui.ModTextField;
import gui.NetworkChannel;
import gui.SPacketAuctionCreateLot;
import net.minecraft.client.gui.GuiButton;

/**
 * Puts one of the player's goods up for auction: the least bid and the buyout price are typed in,
 * and "Выставить" sends the new lot (for 24 hours) for the good at that position.
 */
public class ItemActionScreen extends ModScreen {
    private final int index;
    private final StoredItem item;

    public ItemActionScreen(int index, StoredItem item) {
        this.index = index;
        this.item = item;
    }

    @Override
    public void initGui() {
        super.initGui();
        addTextField(new ModTextField(0, this, guiLeft, guiTop + 40, 200, 20, ""));
        addTextField(new ModTextField(1, this, guiLeft, guiTop + 70, 200, 20, ""));
        addButton(new ModButton(0, guiLeft, guiTop + 100, 98, 20, "Выставить"));
        addButton(new ModButton(1, guiLeft + 100, guiTop + 100, 98, 20, "Отмена"));
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        drawString(fontRendererObj, item == null ? "" : item.getName(), guiLeft, guiTop + 10, 0xFFFFFF);
        drawString(fontRendererObj, "Мин. ставка / выкуп", guiLeft, guiTop + 28, 0xA0A0A0);
        super.drawScreen(mouseX, mouseY, partialTicks);
    }

    @Override
    protected void actionPerformed(GuiButton button) {
        if (button.id == 0) {
            int minBid = number(textField(0).getText());
            int buyout = number(textField(1).getText());
            if (item == null || minBid <= 0 || buyout <= minBid) {
                return;
            }
            NetworkChannel.channel.sendToServer(new SPacketAuctionCreateLot(minBid, buyout, AuctionDuration.HOUR_24.getTime(), index));
        }
        mc.displayGuiScreen(null);
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
