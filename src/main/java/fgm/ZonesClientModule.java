package fgm;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import gui.ModuleSide;

/**
 * Zones (their client part): the zone id, a blowout's tick and a zone button's text come in
 * through ZonesModule's handlers; the topic holds no client handler or renderer to register
 * (RenderZone keeps its model and draws nothing; the zone screens are opened by no line).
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
