/*
 * Client-side handling of trade-invite packets: onMessage casts the message and passes it to
 * handleInvite, which adds a trade notification naming the inviter to the shared
 * Notification.instances list.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.Minecraft;

public class TradeInviteHandler implements IMessageHandler{

	@SideOnly(Side.CLIENT)
	public IMessage handleInvite(CPacketPlayerTradeNInvite invite, MessageContext context){

		// Invites meant for another player are ignored; returning null means no reply is sent in
		// either case.
		if(!invite.target.equals(Minecraft.getMinecraft().thePlayer.getCommandSenderName()))
			return null;

		Notification.instances.add(new Notification(NotificationType.TRADE, "Предложение обмена",
						String.format("Игрок %s предлагает вам обмен", invite.inviterName), invite.inviterName));

		return null;

	}

	@Override
	@SideOnly(Side.CLIENT)
	public IMessage onMessage(IMessage message, MessageContext ctx){
		return handleInvite((CPacketPlayerTradeNInvite)message, ctx);
	}

}
