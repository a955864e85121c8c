package gui;

import cpw.mods.fml.relauncher.Side;

/**
 * Clans: the server sends a player the invitations into a group, which the client shows as
 * notifications, and a clan base's shop (fgm/ShopListHandler keeps its cases and consumables and
 * opens or refreshes the base shop's screen); the party screen's requests go to the server.
 */
public class ClansModule extends Module {
	public ClansModule(String name, ModuleSide side) {
		super(name, side);
	}

	@Override
	public void registerMessages() {
		NetworkChannel.channel.registerMessage(PartyInviteHandler.class, PartyInviteMessage.class, NetworkChannel.messageIndex++, Side.CLIENT);
		NetworkChannel.channel.registerMessage(fgm.ShopListHandler.class, fgm.ShopMessage.class, NetworkChannel.messageIndex++, Side.CLIENT);
		NetworkChannel.channel.registerMessage(PartyRequestHandler.class, PartyMenuPacket.class, NetworkChannel.messageIndex++, Side.SERVER);
		NetworkChannel.channel.registerMessage(PartyRequestHandler.class, PartyInvitePacket.class, NetworkChannel.messageIndex++, Side.SERVER);
		NetworkChannel.channel.registerMessage(PartyRequestHandler.class, PartyLeavePacket.class, NetworkChannel.messageIndex++, Side.SERVER);
		NetworkChannel.channel.registerMessage(PartyRequestHandler.class, PartyKickPacket.class, NetworkChannel.messageIndex++, Side.SERVER);
		NetworkChannel.channel.registerMessage(PartyRequestHandler.class, PartyDisbandPacket.class, NetworkChannel.messageIndex++, Side.SERVER);
	}
}
