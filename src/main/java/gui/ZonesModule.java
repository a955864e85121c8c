package gui;

import cpw.mods.fml.relauncher.Side;

/**
 * Zones: the server tells the client the entity id of its zone, and the tick of a blowout (the
 * blowout is a kind of zone) under way; a zone button's text and modal flag, which the player's
 * zone frame (ZonePacketSender) passes back to the server as a SettingsMessage; and a zone
 * region's and the zones' updates, which the server takes (no line of the project sends them).
 */
public class ZonesModule extends Module {
	public ZonesModule(String name, ModuleSide side) {
		super(name, side);
	}

	@Override
	public void registerMessages() {
		NetworkChannel.channel.registerMessage(ZoneSyncHandler.class, ZoneSyncMessage.class, NetworkChannel.messageIndex++, Side.CLIENT);
		NetworkChannel.channel.registerMessage(BlowoutMessageHandler.class, BlowoutMessage.class, NetworkChannel.messageIndex++, Side.CLIENT);
		NetworkChannel.channel.registerMessage(ZoneButtonMessageHandler.class, ZoneButtonMessage.class, NetworkChannel.messageIndex++, Side.CLIENT);
		NetworkChannel.channel.registerMessage(SettingsMessageHandler.class, SettingsMessage.class, NetworkChannel.messageIndex++, Side.SERVER);
		// A zone region's and the zones' updates to the server, which takes them and changes nothing.
		NetworkChannel.channel.registerMessage(fgm.FZoneRegionHandler.class, StringPairMessage2.class, NetworkChannel.messageIndex++, Side.SERVER);
		NetworkChannel.channel.registerMessage(UpdateZonesHandler.class, StringFlagMessage.class, NetworkChannel.messageIndex++, Side.SERVER);
	}
}
