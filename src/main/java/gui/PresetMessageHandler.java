/*
 * Receives IntMessage packets on an FML SimpleImpl channel and passes each to handle, which
 * returns null.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class PresetMessageHandler implements IMessageHandler<IntMessage, IMessage> {
    public IMessage handle(IntMessage message, MessageContext ctx) {
        return null;
    }

    @Override
    public IMessage onMessage(IntMessage message, MessageContext ctx) {
        // A null return tells FML to send no reply.
        return handle(message, ctx);
    }
}
