/*
 * Network message handler that casts each incoming message to EmptyMessage and returns null,
 * sending no reply.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class RedirectMessageHandler implements IMessageHandler {
    public IMessage processMessage(EmptyMessage message, MessageContext ctx) {
        return null;
    }

    @Override
    public IMessage onMessage(IMessage message, MessageContext ctx) {
        // A message of any other type makes this cast throw ClassCastException.
        return processMessage((EmptyMessage) message, ctx);
    }
}
