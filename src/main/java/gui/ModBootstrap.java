package gui;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

public class ModBootstrap extends ModBase {

	public ModBootstrap(String modId, ModInfo info) {
		super(modId, info);
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		System.out.println("Module " + getModId() + " preInit start");

		// Both registrations run during preInit, which FML calls before later initialization
		// phases.
		ElementBuilder.register(new ItemStackEntry());
		ElementBuilder.register(new ItemStackHandler());

		System.out.println("Module " + getModId() + " preInit end");
	}
}
