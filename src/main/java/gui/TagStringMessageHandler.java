/*
 * Receives messages, casts them to TagStringMessage and hands them to handle. handle always
 * returns null, so no reply message is sent back.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class TagStringMessageHandler implements IMessageHandler {

	public TagStringMessageHandler() { }

	public IMessage handle( TagStringMessage message, MessageContext ctx ) {
		return null;
	}

	@Override
	public IMessage onMessage( IMessage message, MessageContext ctx ) {
		// The cast throws ClassCastException if this handler receives any other message type.
		return handle( (TagStringMessage) message, ctx );
	}
}
