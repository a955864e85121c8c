package gui;

import cpw.mods.fml.relauncher.Side;
import fgm.CPacketAuctionCountLots;

/**
 * Auction: the messages of fgm/AuctionMessageRegistrar (the auction module's registrar) that
 * stand, each on the side that runs its handler: the lot-list requests on the server, the lot
 * count and the FPDA's players list (TeamMemberMessage) on the client. The registrar stays out of the build: it names the FPDA screen's handlers
 * and ten message/handler pairs that stand nowhere, and its two sections have the sides of the
 * C- and S-packets swapped (the client-only count handler under the server).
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
	}
}
