/*
 * Takes EmptyMessage packets, does nothing with them, and sends no reply, because onMessage
 * returns null.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class SwooshMessageHandler implements IMessageHandler<EmptyMessage, IMessage> {

    @Override
    public IMessage onMessage(EmptyMessage message, MessageContext ctx) {
        return null; // no response in this case
    }
}
