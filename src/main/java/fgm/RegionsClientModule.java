package fgm;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import gui.ModRegistry;
import gui.ModuleSide;

/**
 * Regions on the client: draws the outlines of the visible regions, and the zones' saved shapes
 * with the shape preview (gui/LocationPreviewRenderer).
 */
public class RegionsClientModule extends ClientModule {
	public RegionsClientModule(String name, ModuleSide side) {
		super(name, side);
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		System.out.println("Module " + getName() + " preInit start");
		ModRegistry.register(new BlockOutlineRenderer());
		ModRegistry.register(new gui.LocationPreviewRenderer());
		System.out.println("Module " + getName() + " preInit end");
	}
}
