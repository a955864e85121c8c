package gui;

import cpw.mods.fml.relauncher.Side;

/**
 * Death: the in-game menu's die button (its message, PacketRegistry2's) and the items left in a
 * player's corpse, which the server sends him.
 */
public class DeathModule extends PacketRegistry2 {
	public DeathModule(String name, ModuleSide side) {
		super(name, side);
	}

	@Override
	public void registerMessages() {
		super.registerMessages();
		NetworkChannel.channel.registerMessage(fgm.ButtonMessageHandler.class, PacketCorpse.class, NetworkChannel.messageIndex++, Side.CLIENT);
	}
}
