/*
 * Accepts EmptyMessage and does nothing with it; handle always returns null, so no reply is sent.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class EmptyTagHandler implements IMessageHandler {

    public IMessage handle(EmptyMessage message, MessageContext ctx) {
        return null;
    }

    @Override
    public IMessage onMessage(IMessage message, MessageContext ctx) {
        return handle((EmptyMessage)message, ctx);
    }
}
