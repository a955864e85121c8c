/*
 * Applies a digging message on the client: a message naming another player is dropped, otherwise
 * its speeds and player are copied into the local player's digging state; no reply is sent.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.Minecraft;

public class DiggingMessageHandler implements IMessageHandler
{

	@SideOnly(Side.CLIENT)
	public IMessage handle(final DiggingMessage message, MessageContext ctx)
	{
		// Matching is by name, so another player's message leaves local state unchanged.
		if (!message.playerName.equals(Minecraft.getMinecraft().thePlayer.getCommandSenderName()))
			return null;
		DiggingState e = DiggingState.create(Minecraft.getMinecraft().thePlayer);
		e.setSpeed(message.speed);
		e.setNewSpeed(message.newSpeed);
		e.setPlayer(message.player);
		return null;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IMessage onMessage(IMessage message, MessageContext ctx)
	{
		// A message of another type here throws ClassCastException.
		return handle((DiggingMessage) message, ctx);
	}

}
