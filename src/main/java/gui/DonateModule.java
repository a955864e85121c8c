package gui;

import cpw.mods.fml.relauncher.Side;

import fgm.DonateKitsSyncHandler;

/**
 * Donate: the server sends the donate kits to the client.
 */
public class DonateModule extends Module {
	public DonateModule(String name, ModuleSide side) {
		super(name, side);
	}

	@Override
	public void registerMessages() {
		NetworkChannel.channel.registerMessage(DonateKitsSyncHandler.class, DonateKitsSyncPacket.class, NetworkChannel.messageIndex++, Side.CLIENT);
	}
}
