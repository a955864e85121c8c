/*
 * Client-side handler that copies the timestamp of an incoming SyncMessage into the sync data of
 * the current client world, but only when the message text equals that world's name. onMessage
 * casts the generic message and delegates to handle, and both paths return null, so no reply is
 * sent.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.Minecraft;

public class SyncMessageHandler implements IMessageHandler {

	@SideOnly(Side.CLIENT)
	public IMessage handle(SyncMessage msg, MessageContext ctx) {
		// ignore messages meant for another recipient
		if (!msg.message.equals(Minecraft.getMinecraft().theWorld.getWorldInfo().getWorldName()))
			return null;
		WorldSyncData.getWorld(Minecraft.getMinecraft().theWorld).timestamp = msg.timestamp;
		return null;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public IMessage onMessage(IMessage message, MessageContext ctx) {
		// Any message type other than SyncMessage throws ClassCastException here.
		return handle((SyncMessage)message, ctx);
	}

}
