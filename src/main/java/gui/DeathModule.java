package gui;

import cpw.mods.fml.relauncher.Side;

/**
 * Death: the in-game menu's die button (its message, PacketRegistry2's) and the items left in a
 * player's corpse, which the server sends him, and the corpse screen's requests back.
 */
public class DeathModule extends PacketRegistry2 {
	public DeathModule(String name, ModuleSide side) {
		super(name, side);
	}

	@Override
	public void registerMessages() {
		super.registerMessages();
		NetworkChannel.channel.registerMessage(fgm.ButtonMessageHandler.class, PacketCorpse.class, NetworkChannel.messageIndex++, Side.CLIENT);
		NetworkChannel.channel.registerMessage(fgm.CorpseRequestHandler.class, fgm.TabClosePacket.class, NetworkChannel.messageIndex++, Side.SERVER);
		NetworkChannel.channel.registerMessage(fgm.CorpseRequestHandler.class, fgm.OpenTabsPacket.class, NetworkChannel.messageIndex++, Side.SERVER);
		NetworkChannel.channel.registerMessage(fgm.CorpseRequestHandler.class, fgm.CloseTabsPacket.class, NetworkChannel.messageIndex++, Side.SERVER);
	}
}
