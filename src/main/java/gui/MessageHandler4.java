package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class MessageHandler4 implements IMessageHandler<ZoneMessage, IMessage>
{
    @Override
    public IMessage onMessage(ZoneMessage message, MessageContext ctx)
    {
        // Applies the received zone data through ZoneManager.sync; returning null sends no reply
        // message.
        ZoneManager.sync(message.data);
        return null;
    }
}
