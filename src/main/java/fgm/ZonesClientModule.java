package fgm;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import gui.ModuleSide;

/**
 * Zones (their client part): the zone id comes in through ZonesModule's handler; the zone
 * screens and renderers are out of the build.
 */
public class ZonesClientModule extends ClientModule {
	public ZonesClientModule(String name, ModuleSide side) {
		super(name, side);
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		System.out.println("Module " + getName() + " preInit start");
		System.out.println("Module " + getName() + " preInit end");
	}
}
