/*
 * Receives network messages that carry no payload and answers with null, so no reply message is
 * sent back.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class KrovososMessageHandler implements IMessageHandler {

    public IMessage handle(EmptyMessage message, MessageContext ctx) {
        return null;
    }

    @Override
    public IMessage onMessage(IMessage message, MessageContext context) {
        // A message that is not an EmptyMessage makes this cast throw a ClassCastException.
        return handle((EmptyMessage)message, context);
    }
}
