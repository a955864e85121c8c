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

public class TradeInviteHandler implements IMessageHandler{

	@SideOnly(Side.CLIENT)
	public IMessage handleInvite(TradeInvitePacket i, MessageContext context){

		// Invites meant for another player are ignored; returning null means no reply is sent in
		// either case.
		if(!i.targetName.equals(ModClient.getPlayer().entity.getName()))
			return null;

		Notification.instances.add(new Notification(ModalFlag.TRADE, "Предложение обмена",
						String.format("Игрок %s предлагает вам обмен", i.inviterName), i.inviterName));

		return null;

	}

	@Override
	@SideOnly(Side.CLIENT)
	public IMessage onMessage(IMessage message, MessageContext ctx){
		return handleInvite((TradeInvitePacket)message, ctx);
	}

}
