package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Takes an IntMessage on the server (StackNetworkModule registers the pair); no line tells what
 * its number selects, so nothing is changed, and no reply is sent.
 */
public class IntHandler implements IMessageHandler<IntMessage, IMessage> {
	@Override
	public IMessage onMessage(IntMessage message, MessageContext ctx) {
		return null;
	}
}
