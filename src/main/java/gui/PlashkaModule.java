package gui;

import cpw.mods.fml.relauncher.Side;

/**
 * Plashka: the server sends the client the ids of its plashki (badges).
 */
public class PlashkaModule extends Module {
	public PlashkaModule(String name, ModuleSide side) {
		super(name, side);
	}

	@Override
	public void registerMessages() {
		NetworkChannel.channel.registerMessage(PacketPlashkaSyncHandler.class, PacketPlashkaSync.class, NetworkChannel.messageIndex++, Side.CLIENT);
	}
}
