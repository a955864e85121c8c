/*
 * Applies a lot-list reply on the client. When the open ButtonListScreen is on the AUCTION or MAIL
 * tab, it finds the LotsPage at index listPage, rebuilds that page's item list from the message's
 * NBT, and sets the pager's current page and page count. Messages that arrive while another screen
 * or tab is open are dropped, and no reply is ever sent back.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import net.minecraft.client.Minecraft;

public class ButtonListMessageHandler implements IMessageHandler<CPacketAuctionSendItemNameLots, IMessage> {
    /** The auction page's page whose list the lots fill: 0 the trades page, 1 the player's own lots. */
    private final int listPage;

    /**
     * With no argument, the handler targets page 0.
     */
    public ButtonListMessageHandler() {
        this(0);
    }

    public ButtonListMessageHandler(int listPage) {
        this.listPage = listPage;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IMessage onMessage(CPacketAuctionSendItemNameLots message, MessageContext ctx) {
        // Returning null sends no reply, so a reply that arrives after the screen has closed is
        // simply dropped.
        if (!(Minecraft.getMinecraft().currentScreen instanceof ButtonListScreen)) {
            return null;
        }
        ButtonListScreen screen = (ButtonListScreen)Minecraft.getMinecraft().currentScreen;
        if (screen.getSlot() != MenuTab.AUCTION && screen.getSlot() != MenuTab.MAIL) {
            return null;
        }
        // The lots page is looked up through the first page of the active tab, then the screen
        // button at index listPage.
        fgm.LotsPage page = (fgm.LotsPage) ((fgm.AuctionTabScreen)screen.getTabs().get(screen.getSlot()).getPages().get(0)).getScreenButtons().get(listPage);
        MenuTab.LOADING.set(false);
        ArrayList<ListEntry> list = new ArrayList<ListEntry>();
        for (NbtEntry ie : NbtUtil.parseList(message.getNbt())) {
            list.add(ListEntry.of(ie));
        }
        page.itemList.setItems(list);
        int current = message.getPage();
        // six entries per page
        int count = (int) Math.ceil(message.getCount() / 6.0f);
        // The pager gets the message's page minus one, so message page 1 becomes 0.
        page.itemList.getButtons().setPage(current - 1);
        // For example, a count of 13 lots gives ceil(13 / 6.0) = 3 pages.
        page.itemList.getButtons().setCount(count);
        page.itemList.getButtons().update();
        return null;
    }
}
