/*
 * Overrides the three mod lifecycle hooks of the base proxy with empty bodies, so this proxy does
 * nothing at pre-init, init or post-init.
 */
package gui;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

public class LifecycleProxy extends CommonProxy2
{
    @Override
    public void preInit(FMLPreInitializationEvent event) 
    {
    }

    @Override
    public void init(FMLInitializationEvent event) 
    {	
    }

    @Override
    public void postInit(FMLPostInitializationEvent event)
    {
    }
}
