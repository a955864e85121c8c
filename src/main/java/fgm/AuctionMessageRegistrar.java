/*
 * Registers twenty-two auction, courier, letter, team and module message types on the shared
 * NetworkChannel, pairing each message class with the handler class that processes it and the side
 * that receives it. The constructor only forwards its arguments to Module, and registerMessages
 * performs all registrations in one fixed sequence: eight client-side messages, then thirteen
 * server-side ones, then one more client-side message.
 */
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
import gui.TeamMemberMessage;
import gui.NetworkChannel;
import gui.ButtonListMessageHandler;
import gui.SendLettersHandler;
import gui.DecorHarvestLootHandler;
import gui.AuctionPacketHandler;
import gui.SPacketAuctionSyncItemTypeLots;
import gui.AuctionSyncHandler;
import gui.AuctionSyncRelayHandler;

public class AuctionMessageRegistrar extends Module {
	/**
	 * Passes name and side to Module unchanged; this class keeps no state of its own.
	 */
	public AuctionMessageRegistrar(String name, ModuleSide side) {
		super(name, side);
	}

	/**
	 * Discriminators come from NetworkChannel.messageIndex++ in call order, so client and server must
	 * run this same sequence. Inserting, removing or reordering a call shifts the id of every
	 * later message and breaks matching between the two sides.
	 */
	@Override
	public void registerMessages() {
		
		// Client packets
		
		NetworkChannel.channel.registerMessage(AuctionSyncPersonalLotsPacketHandler.class, 
			AuctionSyncPersonalLotsPacket.class, NetworkChannel.messageIndex++, Side.CLIENT);
		
		// Side.CLIENT means the handler runs on the client when the message arrives, so these
		// messages travel from server to client. This one takes the id right after
		// AuctionSyncPersonalLotsPacket.
		NetworkChannel.channel.registerMessage(AuctionSendItemNameLotsPacketHandler.class, 
			AuctionSendItemNameLotsPacket.class, NetworkChannel.messageIndex++, Side.CLIENT);

		NetworkChannel.channel.registerMessage(AuctionBetLotMessageHandler.class, 
			AuctionBetLotMessage.class, NetworkChannel.messageIndex++, Side.CLIENT);
		
		NetworkChannel.channel.registerMessage(SendLettersHandler.class, 
			SendLettersPacket.class, NetworkChannel.messageIndex++, Side.CLIENT);
		
		NetworkChannel.channel.registerMessage(VboMessageHandler.class, 
			VboMessage.class, NetworkChannel.messageIndex++, Side.CLIENT);
		
		NetworkChannel.channel.registerMessage(CourierSendMessageHandler.class, 
			CourierSendMessage.class, NetworkChannel.messageIndex++, Side.CLIENT);
		
		NetworkChannel.channel.registerMessage(AuctionSyncItemTypeLotsPacketHandler.class, 
			AuctionSyncItemTypeLotsPacket.class, NetworkChannel.messageIndex++, Side.CLIENT);
		
		// This is the last of the first client group: if messageIndex held 0 on entry, it receives
		// id 7.
		NetworkChannel.channel.registerMessage(AuctionCountLotsMessageHandler.class, 
			AuctionCountLotsMessage.class, NetworkChannel.messageIndex++, Side.CLIENT);
		
		// Server packets
		
		NetworkChannel.channel.registerMessage(SPacketCourierTakeHandler.class,
			SPacketCourierTake.class, NetworkChannel.messageIndex++, Side.SERVER);
		
		// The server group starts at the eighth call, so with a starting index of 0,
		// SPacketCourierTake above gets 8 and this message gets 9.
		NetworkChannel.channel.registerMessage(CPacketAuctionSendPersonalLotsHandler.class,
			CPacketAuctionSendPersonalLots.class, NetworkChannel.messageIndex++, Side.SERVER);
		
		NetworkChannel.channel.registerMessage(CPacketAuctionSendItemTypeLotsHandler.class, 
			CPacketAuctionSendItemTypeLots.class, NetworkChannel.messageIndex++, Side.SERVER);
		
		NetworkChannel.channel.registerMessage(PacketAuctionCountLotsHandler.class, 
			CPacketAuctionCountLots.class, NetworkChannel.messageIndex++, Side.SERVER);
		
		// The message class paired here is CPacketAuctionSendItemNameLots, and
		// ButtonListMessageHandler receives its instances on the server. The pairing comes from
		// the arguments alone, not from matching names.
		NetworkChannel.channel.registerMessage(ButtonListMessageHandler.class,
			CPacketAuctionSendItemNameLots.class, NetworkChannel.messageIndex++, Side.SERVER);

		// Side.SERVER means the handler runs on the server, so this message must be sent from the
		// client.
		NetworkChannel.channel.registerMessage(DecorHarvestLootHandler.class,
			SPacketAuctionSyncBettorLots.class, NetworkChannel.messageIndex++, Side.SERVER);

		NetworkChannel.channel.registerMessage(AuctionSyncPersonalLotsMessageHandler.class, 
			AuctionSyncPersonalLotsMessage.class, NetworkChannel.messageIndex++, Side.SERVER);

		NetworkChannel.channel.registerMessage(AuctionPacketHandler.class, 
			SPacketAuctionSyncItemTypeLots.class, NetworkChannel.messageIndex++, Side.SERVER);
			
		NetworkChannel.channel.registerMessage(TeamMemberMessageHandler.class, 
			TeamMemberMessage.class, NetworkChannel.messageIndex++, Side.SERVER);

		NetworkChannel.channel.registerMessage(AuctionLotsMessageHandler.class, 
			AuctionLotsMessage.class, NetworkChannel.messageIndex++, Side.SERVER);
			
		NetworkChannel.channel.registerMessage(AuctionItemMessageHandler.class, 
			AuctionItemMessage.class, NetworkChannel.messageIndex++, Side.SERVER);
		
		NetworkChannel.channel.registerMessage(AuctionSyncHandler.class, 
			AuctionSyncLotsMessage.class, NetworkChannel.messageIndex++, Side.SERVER);

		// This is the final server registration; with a starting index of 0 it takes id 20.
		NetworkChannel.channel.registerMessage(AuctionSyncRelayHandler.class, 
			AuctionSyncItemMessage.class, NetworkChannel.messageIndex++, Side.SERVER);


		// This client-side message is registered after every server message, so it takes the last
		// id (21 from a start of 0). Moving it into the client group at the top would raise the id
		// of each of the thirteen server messages by one.
		NetworkChannel.channel.registerMessage(ModuleMessageHandler.class, 
			ModuleMessage.class, NetworkChannel.messageIndex++, Side.CLIENT);
	}
}
