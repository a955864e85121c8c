/*
 * Receives an EmptyMessage and takes no action; returning null from onMessage tells the network
 * wrapper to send no reply.
 */
package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class DecorHarvestHandler implements IMessageHandler<EmptyMessage, IMessage> {

	@Override
	public IMessage onMessage(EmptyMessage packet, MessageContext context) {
		return null;
	}
}
