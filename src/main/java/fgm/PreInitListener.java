/*
 * Callback contract for receiving the mod loader's pre-initialization event.
 */
package fgm;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

public interface PreInitListener {
	public void preInit(FMLPreInitializationEvent event);
}
