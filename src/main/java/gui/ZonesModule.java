package gui;

import cpw.mods.fml.relauncher.Side;

/**
 * Zones: the server tells the client the entity id of its zone.
 */
public class ZonesModule extends Module {
	public ZonesModule(String name, ModuleSide side) {
		super(name, side);
	}

	@Override
	public void registerMessages() {
		NetworkChannel.channel.registerMessage(ZoneSyncHandler.class, SyncMessage3.class, NetworkChannel.messageIndex++, Side.CLIENT);
	}
}
