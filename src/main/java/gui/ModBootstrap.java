package gui;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

public class ModBootstrap extends Module {

	public ModBootstrap(String modId, ModuleSide side) {
		super(modId, side);
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		System.out.println("Module " + getName() + " preInit start");

		// Both registrations run during preInit, which FML calls before later initialization
		// phases.
		ModRegistry.register(new ItemStackEntry());
		ModRegistry.register(new ItemStackHandler());

		System.out.println("Module " + getName() + " preInit end");
	}

	/** Puts the handler on the mod's buses, as preInit does with its own. */
	public void register(Object handler) {
		ModRegistry.register(handler);
	}
}
