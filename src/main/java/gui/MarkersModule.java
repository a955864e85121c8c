package gui;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.relauncher.Side;

/**
 * Markers (FgmMod's MarkersCommonModule): the server tells the client to drop one of the markers
 * it had sent (MarkerManager's server markers); on the client, MarkerTaskTickHandler runs the markers'
 * tasks every second and ChestMarkerHandler looks for the player's own chest near him (F opens it:
 * the server opens the chest at its position).
 */
public class MarkersModule extends ModuleLifecycle {
	public MarkersModule(String name, ModuleSide side) {
		super(name, side);
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		super.preInit(event);
		if (FMLCommonHandler.instance().getSide().isClient()) {
			ModRegistry.register(new MarkerTaskTickHandler());
			ModRegistry.register(new ChestMarkerHandler());
		}
	}

	@Override
	public void registerMessages() {
		NetworkChannel.channel.registerMessage(RemoveMarkerHandler.class, RemoveMarkerMessage.class, NetworkChannel.messageIndex++, Side.CLIENT);
		NetworkChannel.channel.registerMessage(ChestInteractHandler.class, ChestInteractMessage.class, NetworkChannel.messageIndex++, Side.SERVER);
	}
}
