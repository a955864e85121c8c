package fgm;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import gui.AutoHarvestHandler;
import gui.ModRegistry;
import gui.ModuleSide;

/**
 * Decor (the decor's client part): the spot blocks and their tiles come with DecorMod and the
 * stash message with DecorModule; on the client, the harvest key's handler (AutoHarvestHandler)
 * watches the key each tick.
 */
public class DecorClientModule extends ClientModule {
	public DecorClientModule(String name, ModuleSide side) {
		super(name, side);
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		System.out.println("Module " + getName() + " preInit start");
		ModRegistry.register(new AutoHarvestHandler());
		System.out.println("Module " + getName() + " preInit end");
	}
}
