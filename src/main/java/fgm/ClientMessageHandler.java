/*
 * Accepts messages through the raw onMessage entry point, casts each to ClientMessage and passes
 * it to handleMessage, which replies with null.
 */
package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class ClientMessageHandler implements IMessageHandler
{

    // Does nothing and sends no reply.
    public IMessage handleMessage(final ClientMessage message, final MessageContext ctx) {
		return null;
    }
    
    @Override
    public IMessage onMessage(IMessage message, MessageContext ctx) {
		// The cast throws ClassCastException if a message of any other type is registered with
		// this handler.
		return handleMessage((ClientMessage)message, ctx);
	}
}
