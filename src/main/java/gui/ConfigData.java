package gui;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

/**
 * The mod's configuration, run through the two lifecycle steps by FgmMod: preInit after the
 * setups, init in FgmMod.init. No file of the mod registers a configuration entry, so both steps
 * find nothing to read or apply.
 */
public class ConfigData {
	public void preInit(FMLPreInitializationEvent event) {
	}

	public void init(FMLInitializationEvent event) {
	}
}
