/*
 * Client-side handler that fills the trade tab's offer list from a network message. It acts only
 * when the open screen is a ButtonListScreen showing the TRADE tab, and otherwise drops the
 * message. It clears the LOADING flag, copies each parsed TradeItem into a new list for the first
 * page's view, and then sets that view's current page and page count before refreshing it. It
 * always returns null, so no reply is sent.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import fgm.TradeItem;
import net.minecraft.client.Minecraft;

public class TradeOfferHandler
implements IMessageHandler {

    @Override
    @SideOnly(Side.CLIENT)
    public IMessage onMessage(IMessage message,
    MessageContext context) {

        return handle((TradeOfferMessage)message, context);

    }

    @SideOnly(Side.CLIENT)
    public IMessage handle(TradeOfferMessage message,
    MessageContext context) {

        if(!(Minecraft.getMinecraft().currentScreen
                instanceof ButtonListScreen)) {

            return(null);

        }

        ButtonListScreen screen
            = (ButtonListScreen)Minecraft
                .getMinecraft().currentScreen;

        if(screen.getSlot() != MenuTab.TRADE) {

            return(null);

        }

        // This runs only after both screen checks pass, so a dropped message leaves the loading
        // flag unchanged.
        MenuTab.LOADING.set(false);

        // Assumes page 0 of the TRADE tab is a TradeOffersPage.
        TradeOffersPage page = (TradeOffersPage) screen.getTabs().get(MenuTab.TRADE).getPages().get(0);

        ArrayList list
            = new ArrayList<>();

        for(TradeItem item : TradeItemParser.getItems(message.getNbt())) {

            list.add(item.copy());

        }

        page.view.setList(list);

        int pageNumber = message.getCount();
        // The page count rounds getPage() divided by 6 upward: 13 gives ceil(2.17) = 3, and 12
        // gives 2. The float cast stops integer division from truncating before ceil runs.
        int pages = (int)Math.ceil((float)message.getPage() / 6);

        // The container's page index is zero-based, so a count of 1 becomes page 0.
        page.view.getContainer().setPage(pageNumber - 1);
        page.view.getContainer().setPageCount(pages);
        page.view.getContainer().refresh();

        return(null);

    }

}
