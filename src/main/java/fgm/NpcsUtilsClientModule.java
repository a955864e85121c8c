package fgm;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import gui.ModuleSide;

/**
 * NPC utilities (their client part): the quests the server sends are kept by
 * NpcsUtilsModule's handlers; the quest screens are out of the build.
 */
public class NpcsUtilsClientModule extends ClientModule {
	public NpcsUtilsClientModule(String name, ModuleSide side) {
		super(name, side);
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		System.out.println("Module " + getName() + " preInit start");
		System.out.println("Module " + getName() + " preInit end");
	}
}
