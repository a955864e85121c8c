package gui;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

/**
 * Base proxy whose lifecycle hooks all do nothing; calling them has no effect.
 */
public class CommonProxy2 {

	/**
	 * Pre-init hook; does nothing here.
	 */
	public void preInit(final FMLPreInitializationEvent e) {}

	/**
	 * Init hook; does nothing here.
	 */
	public void init(final FMLInitializationEvent e) {}

	/**
	 * Post-init hook; does nothing here.
	 */
	public void postInit(final FMLPostInitializationEvent e) {}

}
