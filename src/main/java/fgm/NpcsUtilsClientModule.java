package fgm;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import gui.ModuleSide;

/**
 * NPC utilities (their client part): the quests the server sends are kept by
 * NpcsUtilsModule's handlers, and the quest list opens on its key (gui/KeyInputHandler); the
 * topic holds nothing else for the client to register.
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
