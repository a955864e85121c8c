package gui;

import cpw.mods.fml.relauncher.Side;

/**
 * Player trade: the messages of fgm/PacketClientProxy (the player trade module's registrar) that
 * stand: the server's trade invitation, which the invited player's client shows as a notification.
 * The registrar stays out of the build: its other seven pairs (trade, text, name, status, screen,
 * item and chat) name messages and handlers that stand nowhere.
 */
public class PlayerTradeModule extends Module {
	public PlayerTradeModule(String name, ModuleSide side) {
		super(name, side);
	}

	@Override
	public void registerMessages() {
		NetworkChannel.channel.registerMessage(TradeInviteHandler.class, CPacketPlayerTradeNInvite.class, NetworkChannel.messageIndex++, Side.CLIENT);
	}
}
