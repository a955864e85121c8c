package fgm;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import gui.ModuleSide;

/**
 * Cargo (its client part): the cargo's loot screen is out of the build.
 */
public class CargoClientModule extends ClientModule {
	public CargoClientModule(String name, ModuleSide side) {
		super(name, side);
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		System.out.println("Module " + getName() + " preInit start");
		System.out.println("Module " + getName() + " preInit end");
	}
}
