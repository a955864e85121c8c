package gui;

import cpw.mods.fml.relauncher.Side;

/**
 * Zones: the server tells the client the entity id of its zone, and the tick of a blowout (the
 * blowout is a kind of zone) under way.
 */
public class ZonesModule extends Module {
	public ZonesModule(String name, ModuleSide side) {
		super(name, side);
	}

	@Override
	public void registerMessages() {
		NetworkChannel.channel.registerMessage(ZoneSyncHandler.class, SyncMessage3.class, NetworkChannel.messageIndex++, Side.CLIENT);
		NetworkChannel.channel.registerMessage(BlowoutMessageHandler.class, BlowoutMessage.class, NetworkChannel.messageIndex++, Side.CLIENT);
	}
}
