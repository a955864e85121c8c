/*
 * During pre-initialization, registers a new ModuleHandler with ModRegistry, printing the module
 * name to standard output before and after.
 */
package gui;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

public class PreInitHelper extends Module
{
	public PreInitHelper(String name, ModuleSide side)
	{
		super(name, side);
	}
	
	@Override
	public void preInit(FMLPreInitializationEvent event)
	{
		System.out.println("Module " + getName() + " preInit start");
		ModRegistry.register(new ModuleHandler());
		System.out.println("Module " + getName() + " preInit end");
	}
}
