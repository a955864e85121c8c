package gui;

import org.lwjglx.input.Keyboard;
import net.minecraft.client.gui.GuiScreen;

/**
 * The bid screen of the auction list: the lot's item and its current price, and the bid typed in
 * digits; Enter sends the bid on the lot (AuctionBetPacket) and closes the screen.
 */
public class BidScreen extends GuiScreen {
    private final int lotIndex;
    private final ListEntry entry;
    private String bid = "";

    public BidScreen(int lotIndex, ListEntry entry) {
        this.lotIndex = lotIndex;
        this.entry = entry;
    }

    @Override
    protected void keyTyped(char typedChar, int keyCode) {
        if (Character.isDigit(typedChar) && bid.length() < 9) {
            bid += typedChar;
        } else if (keyCode == Keyboard.KEY_BACK && !bid.isEmpty()) {
            bid = bid.substring(0, bid.length() - 1);
        } else if (keyCode == Keyboard.KEY_RETURN && !bid.isEmpty() && lotIndex < Auction.auctionLots.size()) {
            NetworkChannel.channel.sendToServer(new AuctionBetPacket(Auction.auctionLots.get(lotIndex).getId(), Integer.parseInt(bid)));
            mc.displayGuiScreen(null);
        } else {
            super.keyTyped(typedChar, keyCode);
        }
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        int left = width / 2 - 100;
        int top = height / 2 - 50;
        drawGradientRect(left, top, left + 200, top + 100, -1065320320, -796884864);
        drawString(fontRendererObj, entry.getItemName(), left + 8, top + 8, 0xFFFFFF);
        if (lotIndex < Auction.auctionLots.size()) {
            drawString(fontRendererObj, "Цена: " + Auction.auctionLots.get(lotIndex).getPrice(), left + 8, top + 24, 0xFFFFFF);
        }
        drawGradientRect(left + 50, top + 65, left + 150, top + 77, -1069465279, -801029823);
        drawString(fontRendererObj, bid, left + 54, top + 67, 0xFFFFFF);
        super.drawScreen(mouseX, mouseY, partialTicks);
    }
}
