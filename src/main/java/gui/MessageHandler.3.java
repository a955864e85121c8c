/*
 * Receives network messages, casts each to Message and returns processMessage's reply, which is
 * null.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class MessageHandler implements IMessageHandler {

    public IMessage processMessage(final Message message, MessageContext ctx) {
        return null;
    }

    @Override
    public IMessage onMessage(IMessage message, MessageContext ctx) {
        // A payload that is not a Message throws ClassCastException here.
        return processMessage((Message) message, ctx);
    }
}
