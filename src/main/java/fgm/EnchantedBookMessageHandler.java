/*
 * Handles incoming network messages by casting each to EmptyMessage and returning null, so no
 * reply is sent.
 */
package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class EnchantedBookMessageHandler implements IMessageHandler
{
    public EnchantedBookMessageHandler() {
	}

    public IMessage handleMessage(EmptyMessage message, MessageContext ctx) {
    	return null;
    }

    @Override
    public IMessage onMessage(IMessage message, MessageContext ctx) {
        // A message of any other type throws ClassCastException here.
        return handleMessage((EmptyMessage) message, ctx);
    }
}
