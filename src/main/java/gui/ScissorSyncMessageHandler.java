/*
 * Client-side network handler that passes a SyncMessage's payload to ClientSync.apply when its
 * sender field names the local player, and drops it otherwise.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.Minecraft;

public class ScissorSyncMessageHandler implements IMessageHandler {

	@SideOnly(Side.CLIENT)
	@Override
	public IMessage onMessage(IMessage message, MessageContext ctx) 
	{
		// The cast throws ClassCastException if any other message type reaches this handler.
		return handle((SyncMessage) message, ctx);
	}

	@SideOnly(Side.CLIENT)
	public IMessage handle(SyncMessage message, MessageContext ctx)
	{
		// Only apply messages addressed to the local player
		if(!message.sender.equals(Minecraft.getMinecraft().thePlayer.getCommandSenderName()))
		{
			return null;
		}
		
		ClientSync.apply(message.message);
		// Returning null sends no reply message.
		return null;
	}

}
