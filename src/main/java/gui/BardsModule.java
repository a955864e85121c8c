package gui;

import cpw.mods.fml.relauncher.Side;

/**
 * Bards: a bard's song starts and stops on the clients near it.
 */
public class BardsModule extends Module {
	public BardsModule(String name, ModuleSide side) {
		super(name, side);
	}

	@Override
	public void registerMessages() {
		NetworkChannel.channel.registerMessage(BardStartPacketHandler.class, BardStartPacket.class, NetworkChannel.messageIndex++, Side.CLIENT);
		NetworkChannel.channel.registerMessage(CPacketBardStopHandler.class, CPacketBardStop.class, NetworkChannel.messageIndex++, Side.CLIENT);
	}
}
