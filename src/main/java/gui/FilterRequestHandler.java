/*
 * Network handler for EmptyMessage packets that does nothing: onMessage forwards to
 * processMessage, which returns null, so no reply message is sent back.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class FilterRequestHandler implements IMessageHandler<EmptyMessage, IMessage> {

    public IMessage processMessage(EmptyMessage message, MessageContext context) {
        return null;
    }

    @Override
    public IMessage onMessage(EmptyMessage message, MessageContext context) {
        return processMessage(message, context);
    }
}
