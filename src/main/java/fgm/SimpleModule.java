/*
 * Module whose pre-initialization does no work beyond printing a start line and an end line with
 * its name to standard output.
 */
package fgm;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import gui.Module;
import gui.ModuleSide;

public class SimpleModule extends Module {

	public SimpleModule(final String name, final ModuleSide side) {
		super(name, side);
	}

	@Override
	public void preInit(final FMLPreInitializationEvent event) {
		System.out.println("Module " + getName() + " preInit start");
		System.out.println("Module " + getName() + " preInit end");
	}
}
