package gui;

import cpw.mods.fml.relauncher.Side;
import fgm.ChatPacket;
import fgm.ClientPacketHandler;

/**
 * Chat: the server sends a player the lines of his clan's and his squad's chat and of the local chat, which
 * the client keeps in ChatMessages.
 */
public class ChatModule extends Module {
	public ChatModule(String name, ModuleSide side) {
		super(name, side);
	}

	@Override
	public void registerMessages() {
		NetworkChannel.channel.registerMessage(ClanMessageHandler.class, ClanChatMessage.class, NetworkChannel.messageIndex++, Side.CLIENT);
		NetworkChannel.channel.registerMessage(SquadMessageHandler.class, SquadMessage.class, NetworkChannel.messageIndex++, Side.CLIENT);
		NetworkChannel.channel.registerMessage(ClientPacketHandler.class, ChatPacket.class, NetworkChannel.messageIndex++, Side.CLIENT);
	}
}
