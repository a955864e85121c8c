package gui;

import cpw.mods.fml.relauncher.Side;

/**
 * Markers (FgmMod's MarkersCommonModule): the server tells the client to drop one of the markers
 * it had sent (MarkerManager's server markers).
 */
public class MarkersModule extends ModuleLifecycle {
	public MarkersModule(String name, ModuleSide side) {
		super(name, side);
	}

	@Override
	public void registerMessages() {
		NetworkChannel.channel.registerMessage(RemoveMarkerHandler.class, RemoveMarkerMessage.class, NetworkChannel.messageIndex++, Side.CLIENT);
	}
}
