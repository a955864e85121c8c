/*
 * Receives network messages and narrows each one to EmptyMessage before handling; handling returns
 * no reply message.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class ChatMessageHandler implements IMessageHandler {

    public IMessage handleMessage(EmptyMessage message, MessageContext ctx) {
        return null;
    }

    @Override
    public IMessage onMessage(IMessage message, MessageContext ctx) {
        // The cast throws ClassCastException if a message of any other type reaches this handler.
        return handleMessage((EmptyMessage) message, ctx);
    }

}
