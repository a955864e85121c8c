package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

/**
 * The game menu's "Умереть" (gui/MainMenuScreen): the server's DieMessageHandler kills the player who sent it.
 * It has no payload.
 */
public class DieMessage implements IMessage {

	@Override
	public void toBytes(ByteBuf buf) {}

	@Override
	public void fromBytes(ByteBuf buf) {}

}
