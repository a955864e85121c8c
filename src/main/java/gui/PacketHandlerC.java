package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class PacketHandlerC implements IMessageHandler<PacketC, IMessage> {

	@Override
	public IMessage onMessage(PacketC message, MessageContext ctx) {
		return null;
	}

}
