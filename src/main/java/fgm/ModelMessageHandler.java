/*
 * Handles a PacketMarkSync on the client. A packet naming another player is ignored; otherwise the
 * client's cached cart list is replaced with the list decoded from the packet's JSON.
 */
package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import gui.GsonHolder;
import gui.PacketMarkSync;
import net.minecraft.client.Minecraft;

public class ModelMessageHandler implements IMessageHandler 
{
	@SideOnly(Side.CLIENT)
	public IMessage handleMessage(PacketMarkSync message, MessageContext ctx) 
	{
		// A packet addressed to another player returns early and leaves the cache as it was.
		if (!message.target.equals(Minecraft.getMinecraft().thePlayer.getCommandSenderName()))
		{
			return null;
		}
		Type listType = new ListTypeToken(this).getType();
		ClientCache.amishCarts = (List) GsonHolder.gson.fromJson(message.getJson(), listType);
		// If Gson yields null, the cache gets an empty list, so later readers need no null check.
		if (ClientCache.amishCarts == null)
		{
			ClientCache.amishCarts = new ArrayList<>();
		}
		return null;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IMessage onMessage(IMessage message, MessageContext ctx) 
	{
		// Any other message throws ClassCastException here.
		return handleMessage((PacketMarkSync) message, ctx);
	}
}
