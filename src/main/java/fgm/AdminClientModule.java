package fgm;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import gui.ModuleSide;

/**
 * Admin (its client part): logs its pre-init; the admin panel (AdminHub) opens from the main
 * menus' button.
 */
public class AdminClientModule extends ClientModule {
	public AdminClientModule(String name, ModuleSide side) {
		super(name, side);
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		System.out.println("Module " + getName() + " preInit start");
		System.out.println("Module " + getName() + " preInit end");
	}
}
