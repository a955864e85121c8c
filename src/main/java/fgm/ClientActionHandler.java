package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

public class ClientActionHandler implements IMessageHandler {

    @SideOnly(Side.CLIENT)
    public IMessage handleClient(ButtonMessage message, MessageContext ctx) {
        ClientActions.INSTANCE.handle(message.getButtonId());
        // Returning null sends no reply message.
        return null;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IMessage onMessage(IMessage message, MessageContext ctx) {
        // The cast holds only for ButtonMessage; any other message type throws ClassCastException
        // here.
        return handleClient((ButtonMessage) message, ctx);
    }
}
