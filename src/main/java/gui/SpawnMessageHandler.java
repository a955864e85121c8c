/*
 * Receives a network message, casts it to EmptyMessage and does nothing with it, returning null so
 * that no reply is sent.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class SpawnMessageHandler implements IMessageHandler {
    public SpawnMessageHandler() {
    }

    public IMessage handleMessage(EmptyMessage message, MessageContext context) {
        return null;
    }

    @Override
    public IMessage onMessage(IMessage message, MessageContext context) {
        // Any message type other than EmptyMessage throws ClassCastException here.
        return handleMessage((EmptyMessage) message, context);
    }

}
