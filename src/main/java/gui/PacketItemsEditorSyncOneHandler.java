package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;

public class PacketItemsEditorSyncOneHandler implements IMessageHandler {

    @SideOnly(Side.CLIENT)
    public IMessage handleClient(PacketItemsEditorSyncOne message, MessageContext ctx) {
        // Start an empty item list for the message's key
        CallbackRegistry.DisplayListEntry.put(message.getItemID(), new ArrayList<>());
        // Returning null sends no reply message.
        return null;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IMessage onMessage(IMessage message, MessageContext ctx) {
        // Any message that is not an ItemsSyncMessage fails here with a ClassCastException.
        return handleClient((PacketItemsEditorSyncOne) message, ctx);
    }

}
