/*
 * Fills the client's auction tab with the item list carried by an ActionPacket. onMessage casts
 * the message and hands it to handleClient, which does nothing unless the open screen is a
 * ButtonListScreen showing the auction slot. It then clears the loading flag, turns each NBT entry
 * into a list entry, and sets the page buttons from the packet's page and total.
 */
package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import gui.ButtonListScreen;
import gui.ListEntry;
import gui.MenuTab;
import gui.NbtEntry;
import gui.NbtUtil;
import net.minecraft.client.Minecraft;

public class ActionMessageHandler implements
        IMessageHandler {

    @Override
    @SideOnly(Side.CLIENT)
    public IMessage onMessage(IMessage message, MessageContext ctx) {
        return handleClient((ActionPacket) message, ctx);
    }

    @SideOnly(Side.CLIENT)
    public IMessage handleClient(ActionPacket message, MessageContext ctx) {
        
        if (!(Minecraft.getMinecraft().currentScreen instanceof ButtonListScreen))
            return null;
        
        ButtonListScreen parentScreen = (ButtonListScreen) Minecraft.getMinecraft().currentScreen;
        
        // A packet that arrives after the player left the auction slot is dropped, and null means
        // no reply is sent.
        if (parentScreen.getSlot() != MenuTab.AUCTION)
            return null;
        
        MenuTab.LOADING.set(false);

        // Assumes the item list tab's first page is the auction tab (AuctionTabScreen); anything else throws
        // ClassCastException.
        AuctionTabScreen auctionTab = (AuctionTabScreen) ((MenuTab) parentScreen.getTabs()
                .get(MenuTab.AUCTION)).getPages().get(0);
        
        ArrayList items = new ArrayList<>();
        
        for (NbtEntry i : NbtUtil.parseList(message.getItems())) {
            items.add(ListEntry.of(i));
        }
        
        auctionTab.itemList.setItems(items);
        
        int currentPage = message.getPage();
        // Six items are shown per page
        int maxPage = (int) Math.ceil(message.getTotal() / 6.0F);
        
        // The packet's page is counted from 1 but the buttons index from 0, so page 1 becomes 0.
        auctionTab.itemList.getButtons().setPage(currentPage - 1);
        // With 13 items in total, maxPage is ceil(13 / 6.0) = 3.
        auctionTab.itemList.getButtons().setCount(maxPage);
        auctionTab.itemList.getButtons().update();
        
        return null;
    }
}
