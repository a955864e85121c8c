/*
 * Client-side handler for SyncMessage that copies the message value into the static
 * ItemModule.counter, but only when the sender name matches the local player. It never returns a
 * reply message.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

public class SyncMessageHandler2 implements IMessageHandler<SyncMessage,IMessage>{

	@SideOnly(Side.CLIENT)
	public IMessage process(SyncMessage message, MessageContext context) {
	    // Only apply messages addressed to the local player
	    if (!message.sender.equals(ModClient.getPlayer().getCommandSenderName()))
	        return null;
	    // The counter is overwritten, not added to, so the latest accepted message wins.
	    ItemModule.counter = message.value;
		return null;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public IMessage onMessage(SyncMessage message, MessageContext context) {
		// Both entry points share the same filtering and update logic.
		return process(message, context);
	}

}
