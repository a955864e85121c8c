/*
 * Network handler that casts each incoming message to EmptyMessage and passes it to the typed
 * overload.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class DonateCasesSyncHandler implements IMessageHandler {
    public IMessage onMessage(EmptyMessage message, MessageContext context) {
        // The message is ignored and no reply is sent.
        return null;
    }
    @Override
    public IMessage onMessage(IMessage message, MessageContext context) {
        // If a message of any other type is routed here, this cast throws ClassCastException.
        return this.onMessage((EmptyMessage)message, context);
    }
}
