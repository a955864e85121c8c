/*
 * Casts each incoming network message to PacketMessage and passes it to handle, which returns
 * null, so no reply is sent.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class MessageHandler implements IMessageHandler {

    @Override
    public IMessage onMessage(IMessage message, MessageContext context) {
        // A message of any other type throws ClassCastException here.
        return this.handle((PacketMessage) message, context);
    }

    public IMessage handle(PacketMessage message, MessageContext context) {
        return null;
    }
}
