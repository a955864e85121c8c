package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class PacketHandlerA implements IMessageHandler<PacketA, IMessage> {

	@Override
	public IMessage onMessage(PacketA message, MessageContext ctx) {
		return null;
	}

}
