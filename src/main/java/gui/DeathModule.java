package gui;

import cpw.mods.fml.relauncher.Side;

/**
 * Death: the server sends a player the items left in their corpse.
 */
public class DeathModule extends Module {
	public DeathModule(String name, ModuleSide side) {
		super(name, side);
	}

	@Override
	public void registerMessages() {
		NetworkChannel.channel.registerMessage(fgm.ButtonMessageHandler.class, PacketCorpse.class, NetworkChannel.messageIndex++, Side.CLIENT);
	}
}
