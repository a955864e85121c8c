/*
 * Handles an incoming network message without replying: onMessage casts the message to
 * EmptyMessage and passes it to handleMessage, which returns null.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class PaintingMessageHandler implements IMessageHandler {
    public IMessage handleMessage(EmptyMessage message,
                           MessageContext context) {
        return null;
    }

    @Override
    public IMessage onMessage(final IMessage message,
                       final MessageContext ctx) {
        // A message that is not an EmptyMessage throws ClassCastException here.
        return handleMessage((EmptyMessage) message,
                             ctx);
    }
}
