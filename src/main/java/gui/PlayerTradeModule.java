package gui;

import cpw.mods.fml.relauncher.Side;

/**
 * Player trade: the messages of fgm/PacketClientProxy (the player trade module's registrar) that
 * stand: the server's trade invitation, which the invited player's client shows as a notification,
 * and the trade the server opens (gui/TradeOpenHandler opens the trade screen, gui/TradeMessageHandler
 * sets the trade's state on it); and gui/TradeOfferHandler's page of trade offers for the FPDA.
 * The registrar builds but is not called: its other pairs (trade, text, name, status, screen, item
 * and chat) name messages that carry nothing and handlers that do nothing.
 */
public class PlayerTradeModule extends Module {
	public PlayerTradeModule(String name, ModuleSide side) {
		super(name, side);
	}

	@Override
	public void registerMessages() {
		NetworkChannel.channel.registerMessage(TradeInviteHandler.class, CPacketPlayerTradeNInvite.class, NetworkChannel.messageIndex++, Side.CLIENT);
		// The trade itself, once the server opens it: the trade screen with its stacks, and the trade's state.
		NetworkChannel.channel.registerMessage(TradeOpenHandler.class, TradeOpenMessage.class, NetworkChannel.messageIndex++, Side.CLIENT);
		NetworkChannel.channel.registerMessage(TradeMessageHandler.class, BoolStringMessage.class, NetworkChannel.messageIndex++, Side.CLIENT);
		NetworkChannel.channel.registerMessage(TradeRequestHandler.class, TradePacket.class, NetworkChannel.messageIndex++, Side.SERVER);
		// A page of trade offers for the FPDA trade tab's offers page (nothing in the project sends it).
		NetworkChannel.channel.registerMessage(TradeOfferHandler.class, TradeOfferMessage.class, NetworkChannel.messageIndex++, Side.CLIENT);
	}
}
