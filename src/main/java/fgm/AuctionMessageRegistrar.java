package fgm;

import cpw.mods.fml.relauncher.Side;
import gui.Module;
import gui.ModuleSide;
import gui.AuctionSyncPersonalLotsPacket;
import gui.SendLettersPacket;
import gui.SPacketCourierTake;
import gui.CPacketAuctionSendPersonalLots;
import gui.CPacketAuctionSendItemTypeLots;
import gui.PacketAuctionCountLotsHandler;
import gui.CPacketAuctionSendItemNameLots;
import gui.SPacketAuctionSyncBettorLots;
import gui.TeamMemberMessageHandler;

public class AuctionMessageRegistrar extends Module {
	public AuctionMessageRegistrar(String modid, ModuleSide meta) {
		super(modid, meta);
	}

	/**
	 * Discriminators come from NetworkChannel.channel++ in call order, so client and server must
	 * run this same sequence. Inserting, removing or reordering a call shifts the id of every
	 * later message and breaks matching between the two sides.
	 */
	@Override
	public void registerMessages() {
		
		// Client packets
		
		NetworkChannel.network.registerMessage(AuctionSyncPersonalLotsPacketHandler.class, 
			AuctionSyncPersonalLotsPacket.class, NetworkChannel.channel++, Side.CLIENT);
		
		NetworkChannel.network.registerMessage(AuctionSendItemNameLotsPacketHandler.class, 
			AuctionSendItemNameLotsPacket.class, NetworkChannel.channel++, Side.CLIENT);

		NetworkChannel.network.registerMessage(AuctionBetLotMessageHandler.class, 
			AuctionBetLotMessage.class, NetworkChannel.channel++, Side.CLIENT);
		
		NetworkChannel.network.registerMessage(SendLettersPacketHandler.class, 
			SendLettersPacket.class, NetworkChannel.channel++, Side.CLIENT);
		
		NetworkChannel.network.registerMessage(VboMessageHandler.class, 
			VboMessage.class, NetworkChannel.channel++, Side.CLIENT);
		
		NetworkChannel.network.registerMessage(CourierSendMessageHandler.class, 
			CourierSendMessage.class, NetworkChannel.channel++, Side.CLIENT);
		
		NetworkChannel.network.registerMessage(AuctionSyncItemTypeLotsPacketHandler.class, 
			AuctionSyncItemTypeLotsPacket.class, NetworkChannel.channel++, Side.CLIENT);
		
		NetworkChannel.network.registerMessage(AuctionCountLotsMessageHandler.class, 
			AuctionCountLotsMessage.class, NetworkChannel.channel++, Side.CLIENT);
		
		// Server packets
		
		NetworkChannel.network.registerMessage(SPacketCourierTakeHandler.class,
			SPacketCourierTake.class, NetworkChannel.channel++, Side.SERVER);
		
		NetworkChannel.network.registerMessage(CPacketAuctionSendPersonalLotsHandler.class,
			CPacketAuctionSendPersonalLots.class, NetworkChannel.channel++, Side.SERVER);
		
		NetworkChannel.network.registerMessage(CPacketAuctionSendItemTypeLotsHandler.class, 
			CPacketAuctionSendItemTypeLots.class, NetworkChannel.channel++, Side.SERVER);
		
		NetworkChannel.network.registerMessage(PacketAuctionCountLotsHandler.class, 
			PacketAuctionCountLots.class, NetworkChannel.channel++, Side.SERVER);
		
		NetworkChannel.network.registerMessage(CPacketAuctionSendItemNameLotsHandler.class,
			CPacketAuctionSendItemNameLots.class, NetworkChannel.channel++, Side.SERVER);

		NetworkChannel.network.registerMessage(SPacketAuctionSyncBettorLotsHandler.class,
			SPacketAuctionSyncBettorLots.class, NetworkChannel.channel++, Side.SERVER);

		NetworkChannel.network.registerMessage(AuctionSyncPersonalLotsMessageHandler.class, 
			AuctionSyncPersonalLotsMessage.class, NetworkChannel.channel++, Side.SERVER);

		NetworkChannel.network.registerMessage(AuctionPacketMessageHandler.class, 
			AuctionPacketMessage.class, NetworkChannel.channel++, Side.SERVER);
			
		NetworkChannel.network.registerMessage(TeamMemberMessageHandler.class, 
			TeamMemberMessage.class, NetworkChannel.channel++, Side.SERVER);

		NetworkChannel.network.registerMessage(AuctionLotsMessageHandler.class, 
			AuctionLotsMessage.class, NetworkChannel.channel++, Side.SERVER);
			
		NetworkChannel.network.registerMessage(AuctionItemMessageHandler.class, 
			AuctionItemMessage.class, NetworkChannel.channel++, Side.SERVER);
		
		NetworkChannel.network.registerMessage(AuctionSyncLotsMessageHandler.class, 
			AuctionSyncLotsMessage.class, NetworkChannel.channel++, Side.SERVER);

		NetworkChannel.network.registerMessage(AuctionSyncItemMessageHandler.class, 
			AuctionSyncItemMessage.class, NetworkChannel.channel++, Side.SERVER);


		// New messages go at the end, as this one does, so that all earlier ids stay unchanged.
		NetworkChannel.network.registerMessage(ModuleMessageHandler.class, 
			ModuleMessage.class, NetworkChannel.channel++, Side.CLIENT);
	}
}
