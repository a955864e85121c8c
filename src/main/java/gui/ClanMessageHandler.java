/*
 * Client-side handler that casts each incoming message to ClanChatMessage and adds it to the chat
 * list under the "clan" tag only when its receiver equals the local player's command-sender name;
 * it always returns null, so it sends no reply.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.Minecraft;

public class ClanMessageHandler implements IMessageHandler {

	@Override
	@SideOnly(Side.CLIENT)
	public IMessage onMessage(IMessage message, MessageContext ctx) {
		// The cast throws ClassCastException if any other message type is routed to this handler.
		return handleClientMessage((ClanChatMessage) message, ctx);
	}


	@SideOnly(Side.CLIENT)
	public IMessage handleClientMessage(ClanChatMessage message, MessageContext ctx) {
		// only messages addressed to the local player are shown
		if (!message.receiver.equals(Minecraft.getMinecraft().thePlayer.getCommandSenderName())) {
			return null;
		}
		// The timestamp comes from the client clock at the moment the message is handled.
		ChatMessages.addMessage(new FChatMessage(message.sender, message.text, System.currentTimeMillis(), "clan"));
		
		return null;
	}

}
