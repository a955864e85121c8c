/*
 * Receives network messages, casts each to IntMessage2 and passes it to a typed handler that sends
 * no reply.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class IntMessageHandler2 implements IMessageHandler {

    // Does nothing with the message and sends no reply.
    public IMessage handleMessage(IntMessage2 message, MessageContext context) {
        return null;
    }

    @Override
    public IMessage onMessage(IMessage message, MessageContext context) {
        // A message of any other type makes this cast throw ClassCastException.
        return handleMessage((IntMessage2) message, context);
    }
}
