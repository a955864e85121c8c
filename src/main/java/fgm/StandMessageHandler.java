/*
 * Receives EmptyMessage packets; onMessage forwards to handle, which returns null, so no reply
 * packet is sent back to the sender.
 */
package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class StandMessageHandler implements IMessageHandler<EmptyMessage, IMessage>{
	
	public IMessage handle(EmptyMessage message, MessageContext messageContext){
		return null;
	}
	
	@Override
	public IMessage onMessage(EmptyMessage message, MessageContext messageContext){
		return handle(message, messageContext);
	}
}
