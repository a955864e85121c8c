/*
 * Client-side proxy that creates a tick handler, a callback and a weapon handler once in its
 * constructor and subscribes them to event buses during init, while preInit and postInit do
 * nothing.
 */
package gui;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraftforge.common.MinecraftForge;
import fgm.Callback;

@SideOnly(Side.CLIENT)
public class ClientMod2 extends CommonProxy
{
	private ClientTickHandler clientTickHandler;
	private Callback           callback;
	private WeaponClientHandler chunkVisitor;

	public ClientMod2()
	{
		this.clientTickHandler = new ClientTickHandler();
		this.callback          = new Callback();
		this.chunkVisitor      = new WeaponClientHandler();
	}

	@Override
	public void preInit(FMLPreInitializationEvent event)
	{
	}

	@Override
	public void init(FMLInitializationEvent event)
	{
		// None of the handlers receive events before init runs, because they are registered only
		// here.
		FMLCommonHandler.instance().bus().register(this.clientTickHandler);
		MinecraftForge.EVENT_BUS.register(this.callback);
		FMLCommonHandler.instance().bus().register(this.chunkVisitor);
		// The same chunkVisitor instance goes on both the FML bus and MinecraftForge.EVENT_BUS, so it
		// receives events from both buses.
		MinecraftForge.EVENT_BUS.register(this.chunkVisitor);
	}

	@Override
	public void postInit(FMLPostInitializationEvent event)
	{
	}

}
