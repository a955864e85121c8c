package gui;

import cpw.mods.fml.common.FMLCommonHandler;
import fgm.TickHandler;

/**
 * The event step of FgmMod.preInit: the mod's common-side handlers, put on the FML bus (the
 * client's own are put there by the client proxy and the client modules).
 */
public class EventSetup {
	public static void init() {
		FMLCommonHandler.instance().bus().register(new TickHandler());
		// The item-join check and the players' updates: Forge's bus and FML's.
		ModRegistry.register(new ItemSpawnEventHandler());
	}
}
