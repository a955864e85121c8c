package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles ModuleMessage (AuctionMessageRegistrar names the pair); no line tells what it does with it, and no reply is sent.
 */
public class ModuleMessageHandler implements IMessageHandler<ModuleMessage, IMessage> {
	@Override
	public IMessage onMessage(ModuleMessage message, MessageContext ctx) {
		return null;
	}
}
