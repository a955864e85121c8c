package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles LayerMessage on the client (StackNetworkModule registers the pair); it carries nothing, and no reply is sent.
 */
public class LayerHandler implements IMessageHandler<LayerMessage, IMessage> {
	@Override
	public IMessage onMessage(LayerMessage message, MessageContext ctx) {
		return null;
	}
}
