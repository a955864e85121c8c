/*
 * Receives network messages: onMessage casts each one to ModMessage and passes it to handle, which
 * returns null, so nothing is sent back.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class MessageHandler implements IMessageHandler
{
    public IMessage handle(ModMessage message, MessageContext ctx)
    {
        return null;
    }

    @Override
    public IMessage onMessage(IMessage message, MessageContext ctx)
    {
        return this.handle((ModMessage)message, ctx);
    }
}
