package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class ServerActionHandler implements IMessageHandler<ServerActionMessage, IMessage>
{
    @Override
    public IMessage onMessage(ServerActionMessage message, MessageContext ctx)
    {
        return null;
    }
}
