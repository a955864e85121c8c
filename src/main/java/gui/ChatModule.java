package gui;

import cpw.mods.fml.relauncher.Side;
import fgm.ChatPacket;
import fgm.ChatServerHandler;
import fgm.ClanChatPacket;
import fgm.ClientPacketHandler;
import fgm.LocalChatPacket;
import fgm.PrivateChatPacket;
import fgm.SquadChatPacket;

/**
 * Chat: the server sends a player the lines of his clan's and his squad's chat and of the local chat, which
 * the client keeps in ChatMessages; the lines the player writes in the chat screen go to the server.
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
		NetworkChannel.channel.registerMessage(ChatServerHandler.class, LocalChatPacket.class, NetworkChannel.messageIndex++, Side.SERVER);
		NetworkChannel.channel.registerMessage(ChatServerHandler.class, ClanChatPacket.class, NetworkChannel.messageIndex++, Side.SERVER);
		NetworkChannel.channel.registerMessage(ChatServerHandler.class, SquadChatPacket.class, NetworkChannel.messageIndex++, Side.SERVER);
		NetworkChannel.channel.registerMessage(ChatServerHandler.class, PrivateChatPacket.class, NetworkChannel.messageIndex++, Side.SERVER);
	}
}
