package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Takes a StateMessage on the client (ModNetwork registers the pair); no line tells what its
 * entity state is shown on, so nothing is changed, and no reply is sent.
 */
public class StateMessageHandler implements IMessageHandler<StateMessage, IMessage> {
	@Override
	public IMessage onMessage(StateMessage message, MessageContext ctx) {
		return null;
	}
}
