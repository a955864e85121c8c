/*
 * Receives a network message, treats it as an EmptyMessage and ignores its contents, so handling
 * it has no effect.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class GradientBackgroundMessageHandler implements IMessageHandler {
    // Accepts the message without doing anything and sends no reply.
    public IMessage processMessage(EmptyMessage message, MessageContext context) {
        return null;
    }

    @Override
    public IMessage onMessage(IMessage message, MessageContext context) {
        // Throws ClassCastException for any message that isn't an EmptyMessage.
        return processMessage((EmptyMessage) message, context);
    }
}
