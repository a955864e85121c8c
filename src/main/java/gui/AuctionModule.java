package gui;

import cpw.mods.fml.relauncher.Side;
import fgm.CPacketAuctionCountLots;

/**
 * Auction: the messages of fgm/AuctionMessageRegistrar (the auction module's registrar) whose
 * handlers act, each on the side that runs its handler: the lot-list requests on the server, the
 * lot count, the FPDA's players list (TeamMemberMessage), the mail page's letters
 * (SendLettersPacket) and the server's lot lists (by name, by item type, all, the player's bids,
 * the player's own) on the client; and the other requests the FPDA's auction tab sends, received
 * by the server. The registrar builds but is not called: its two sections have the sides of the
 * C- and S-packets swapped (the client's handlers of the lot lists and the count under the
 * server), and its other pairs carry nothing and do nothing.
 */
public class AuctionModule extends Module {
	public AuctionModule(String name, ModuleSide side) {
		super(name, side);
	}

	@Override
	public void registerMessages() {
		NetworkChannel.channel.registerMessage(AuctionPacketHandler.class, SPacketAuctionSyncItemTypeLots.class, NetworkChannel.messageIndex++, Side.SERVER);
		NetworkChannel.channel.registerMessage(PacketAuctionCountLotsHandler.class, CPacketAuctionCountLots.class, NetworkChannel.messageIndex++, Side.CLIENT);
		NetworkChannel.channel.registerMessage(DecorHarvestLootHandler.class, SPacketAuctionSyncBettorLots.class, NetworkChannel.messageIndex++, Side.SERVER);
		NetworkChannel.channel.registerMessage(TeamMemberMessageHandler.class, TeamMemberMessage.class, NetworkChannel.messageIndex++, Side.CLIENT);
		NetworkChannel.channel.registerMessage(SendLettersHandler.class, SendLettersPacket.class, NetworkChannel.messageIndex++, Side.CLIENT);
		// The other requests of the FPDA's auction tab (fgm.AuctionTabScreen and its pages), received by the server.
		NetworkChannel.channel.registerMessage(AuctionRequestHandler.class, AllLotsPacket.class, NetworkChannel.messageIndex++, Side.SERVER);
		NetworkChannel.channel.registerMessage(AuctionRequestHandler.class, AuctionSyncItemNameLotsPacket.class, NetworkChannel.messageIndex++, Side.SERVER);
		NetworkChannel.channel.registerMessage(AuctionRequestHandler.class, AuctionSyncPersonalLotsPacket.class, NetworkChannel.messageIndex++, Side.SERVER);
		NetworkChannel.channel.registerMessage(AuctionRequestHandler.class, SyncLettersPacket.class, NetworkChannel.messageIndex++, Side.SERVER);
		NetworkChannel.channel.registerMessage(AuctionRequestHandler.class, fgm.PacketScreenState.class, NetworkChannel.messageIndex++, Side.SERVER);
		NetworkChannel.channel.registerMessage(AuctionRequestHandler.class, AuctionBetPacket.class, NetworkChannel.messageIndex++, Side.SERVER);
		NetworkChannel.channel.registerMessage(AuctionRequestHandler.class, fgm.LetterPacket.class, NetworkChannel.messageIndex++, Side.SERVER);
		// The server's lot lists, shown by the auction tab's lists.
		NetworkChannel.channel.registerMessage(ButtonListMessageHandler.class, CPacketAuctionSendItemNameLots.class, NetworkChannel.messageIndex++, Side.CLIENT);
		NetworkChannel.channel.registerMessage(fgm.CPacketAuctionSendItemTypeLotsHandler.class, CPacketAuctionSendItemTypeLots.class, NetworkChannel.messageIndex++, Side.CLIENT);
		NetworkChannel.channel.registerMessage(fgm.CPacketAuctionSendPersonalLotsHandler.class, CPacketAuctionSendPersonalLots.class, NetworkChannel.messageIndex++, Side.CLIENT);
		NetworkChannel.channel.registerMessage(fgm.CPacketAuctionSendCommonLotsHandler.class, CPacketAuctionSendCommonLots.class, NetworkChannel.messageIndex++, Side.CLIENT);
		NetworkChannel.channel.registerMessage(fgm.CPacketAuctionSendBettorLotsHandler.class, CPacketAuctionSendBettorLots.class, NetworkChannel.messageIndex++, Side.CLIENT);
	}
}
