package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class StringMessageHandler implements IMessageHandler
{
    /**
     * Handles the received message; no reply is sent.
     *
     * @param message The message
     * @param ctx     The message context
     * @return always null
     */
    public IMessage handle(StringMessage message, MessageContext ctx)
    {
        return null;
    }

    @Override
    public IMessage onMessage(IMessage message, MessageContext ctx) {
        // The cast throws ClassCastException if this handler receives any message that is not an
        // IncomingMessage.
        return handle((StringMessage)message, ctx);
    }
}
