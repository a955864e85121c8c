/*
 * Client-side mod proxy whose only work is registering a block outline renderer on the Forge event
 * bus during init; pre-init and post-init do nothing.
 */
package gui;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import fgm.BlockOutlineRenderer;
import net.minecraftforge.common.MinecraftForge;

@SideOnly(Side.CLIENT)
public class ClientProxy extends CommonProxy2 {
	
	/**
	 * Created along with the proxy, so it already exists when init registers it for events.
	 */
	private BlockOutlineRenderer renderListener = new BlockOutlineRenderer();

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		
	}

	@Override
	public void init(FMLInitializationEvent event) {
		
		// listeners
		MinecraftForge.EVENT_BUS.register(this.renderListener);
	}

	@Override
	public void postInit(FMLPostInitializationEvent event) {
		
	}

}
