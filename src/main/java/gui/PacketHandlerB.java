package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class PacketHandlerB implements IMessageHandler<PacketB, IMessage> {

	@Override
	public IMessage onMessage(PacketB message, MessageContext ctx) {
		return null;
	}

}
