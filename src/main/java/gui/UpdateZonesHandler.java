/*
 * Passes each received network message, cast to StringFlagMessage, to handle, which sends no
 * reply.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class UpdateZonesHandler implements IMessageHandler {

	public IMessage handle(StringFlagMessage message, MessageContext context) {
		return null;
	}

	@Override
	public IMessage onMessage(IMessage message, MessageContext ctx) {
		// A message of any other type fails this cast with ClassCastException.
		return this.handle((StringFlagMessage) message, ctx);
	}
}
