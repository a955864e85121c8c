package gui;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

/**
 * A part of the mod, known by its name and the side it runs on. FgmMod registers the common
 * modules and runs their preInit; NetworkSetup.init then has each one register its messages
 * (init, then registerMessages) in registration order, which is the same on both sides.
 */
public abstract class Module {
	private final String name;
	private final ModuleSide side;

	public Module(String name, ModuleSide side) {
		this.name = name;
		this.side = side;
	}

	public String getName() {
		return name;
	}

	public void preInit(FMLPreInitializationEvent event) {
	}

	public void init() {
	}

	public void registerMessages() {
	}
}
