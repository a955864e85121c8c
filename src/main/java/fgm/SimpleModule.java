package fgm;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

public class SimpleModule extends ModuleBase {

	public SimpleModule(final String s, final ModuleInfo info) {
		super(s, info);
	}

	/**
	 * Only prints start and end lines, with no setup between them.
	 */
	@Override
	public void preInit(final FMLPreInitializationEvent event) {
		System.out.println("Module " + getModuleName() + " preInit start");
		System.out.println("Module " + getModuleName() + " preInit end");
	}
}
