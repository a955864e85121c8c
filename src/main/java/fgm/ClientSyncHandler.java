package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.Minecraft;
import gui.ZonePacketSender;

public class ClientSyncHandler implements IMessageHandler{

	@SideOnly(Side.CLIENT)
	public IMessage handleSync(SyncMessage message, MessageContext ctx){	
			// The message is dropped unless its player name equals that of the local client player,
			// so a sync meant for another player never touches this client's frame.
			if(!message.recipient.equals(Minecraft.getMinecraft().thePlayer.getCommandSenderName())){
				System.out.println("ETO TYTYTYTYTYTYTYTYT " + message.recipient);
				return null;
			}
			// Only typeIndex is copied; the frame's other fields keep their current values.
			ZonePacketSender.getFrame(Minecraft.getMinecraft().thePlayer).typeIndex = message.typeIndex;
			
			return null;	
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public IMessage onMessage(IMessage message, MessageContext ctx) {
		// This cast assumes only SyncMessage is routed here; any other message type throws
		// ClassCastException.
		return handleSync((SyncMessage)message, ctx);
	}

}
