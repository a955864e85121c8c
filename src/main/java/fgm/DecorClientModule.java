package fgm;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import gui.ModuleSide;

/**
 * Decor (the decor's client part): the spot blocks and their tiles come with DecorMod and the
 * stash message with DecorModule; nothing else of it stands on the client.
 */
public class DecorClientModule extends ClientModule {
	public DecorClientModule(String name, ModuleSide side) {
		super(name, side);
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		System.out.println("Module " + getName() + " preInit start");
		System.out.println("Module " + getName() + " preInit end");
	}
}
