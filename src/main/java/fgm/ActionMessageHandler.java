package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import gui.ItemEntry;
import gui.ParticleGroup;

public class ActionMessageHandler implements
        IMessageHandler {

    @Override
    @SideOnly(Side.CLIENT)
    public IMessage onMessage(IMessage message, MessageContext ctx) {
        return handleClient((ActionPacket) message, ctx);
    }

    @SideOnly(Side.CLIENT)
    public IMessage handleClient(ActionPacket message, MessageContext ctx) {
        
        // Only a ButtonListScreen showing the item list consumes the packet; otherwise it is
        // dropped with no reply.
        if (!(ModClient.getAppContext().action instanceof ButtonListScreen))
            return null;
        
        ButtonListScreen parentScreen = (ButtonListScreen) ModClient.getAppContext().action;
        
        if (parentScreen.getType() != ParticleGroup.ITEM_LIST)
            return null;
        
        ParticleGroup.INSTANCE.setActive(false);

        // Assumes the item list group's first entry is a MenuItems; anything else throws
        // ClassCastException.
        MenuItems menuItems = (MenuItems) ((ParticleGroup) parentScreen.getMenuItems()
                .get(ParticleGroup.ITEM_LIST)).getEntries().get(0);
        
        ArrayList items = new ArrayList<>();
        
        for (ItemEntry i : HarvestSource.convert(message.getItems())) {
            items.add(ItemEntryConverter.toItem(i));
        }
        
        menuItems.itemGrid.setItems(items);
        
        int currentPage = message.getPage();
        // Six items are shown per page
        int maxPage = (int) Math.ceil(message.getTotal() / 6.0F);
        
        // The packet's page number is lowered by one before reaching the pager.
        menuItems.itemGrid.getPager().setPage(currentPage - 1);
        // A total of 13 gives ceil(13/6.0) = 3 pages; a total of 0 gives 0.
        menuItems.itemGrid.getPager().setPageCount(maxPage);
        menuItems.itemGrid.getPager().refresh();
        
        return null;
    }
}
