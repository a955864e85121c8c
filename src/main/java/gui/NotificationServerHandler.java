/*
 * Receives notification packets on the server, where onMessage casts each one and passes it to
 * handle, which takes no action and sends no reply.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class NotificationServerHandler implements IMessageHandler
{

    public IMessage handle(PacketNotificationToServer message, MessageContext context)
    {
        // Nothing is done on the server
        return null;
    }

    @Override
    public IMessage onMessage(IMessage message, MessageContext ctx)
    {
        return handle((PacketNotificationToServer) message, ctx);
    }

}
