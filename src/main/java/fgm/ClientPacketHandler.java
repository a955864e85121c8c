/*
 * Handles incoming chat packets on the client. A packet whose recipient matches the local player's
 * name is added to the chat list under the tag "local"; any other packet is dropped. No reply is
 * sent, since both paths return null.
 */
package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.Minecraft;
import gui.ChatMessages;
import gui.FChatMessage;

public class ClientPacketHandler
	implements IMessageHandler
{
	@SideOnly(Side.CLIENT)
	public IMessage handle(ChatPacket message, MessageContext context) {
		// Only accept packets addressed to the local player
		if (!message.recipient.equals(Minecraft.getMinecraft().thePlayer.getCommandSenderName())) {
			return null;
		}
		
		// The timestamp is the client's time of receipt, not a time taken from the packet.
		ChatMessages.addMessage(new FChatMessage(message.sender,
				message.text, System.currentTimeMillis(), "local"));
		return null;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public IMessage onMessage(IMessage message, MessageContext context) {
		// A message of any type other than ChatPacket throws ClassCastException at this cast.
		return handle((ChatPacket)message, context);
	}
}
