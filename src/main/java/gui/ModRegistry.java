package gui;

import cpw.mods.fml.common.FMLCommonHandler;

public class ModRegistry {

	/**
	 * Subscribes the object to both the FML bus and EventBus.bus.
	 */
	public static void register(Object object) {
		//register FML events
		FMLCommonHandler.instance().bus().register(object);
		//register on the mod's own event bus
		EventBus.bus.register(object);
	}

}
