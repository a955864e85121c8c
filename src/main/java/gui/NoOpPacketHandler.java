/*
 * Handles an EmptyMessage by doing nothing and returning null, so no reply is sent.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class NoOpPacketHandler implements IMessageHandler {


	@Override
	public IMessage onMessage(IMessage message,MessageContext ctx) {
		// Any message that is not an EmptyMessage fails this cast with a ClassCastException.
		return this.handleMessage((EmptyMessage) message, ctx);
	}
		
	public IMessage handleMessage (EmptyMessage message, MessageContext ctx) {return null;}

}
