/*
 * Receives network messages, casts each one to EmptyMessage and passes it to handleMessage, which
 * sends no reply.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class BowMessageHandler implements IMessageHandler {

    public IMessage handleMessage(EmptyMessage bm, MessageContext ctx) {

        return null;
    }

    @Override
    public IMessage onMessage(IMessage message, MessageContext ctx) {

        // A message that is not an EmptyMessage makes this cast throw ClassCastException.
        return handleMessage((EmptyMessage) message, ctx);
    }
}
