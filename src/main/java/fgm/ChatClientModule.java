package fgm;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import gui.ModuleSide;

/**
 * Chat (its client part): the chat lines come in through ChatModule's handlers into
 * ChatMessages; the chat screen is out of the build.
 */
public class ChatClientModule extends ClientModule {
	public ChatClientModule(String name, ModuleSide side) {
		super(name, side);
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		System.out.println("Module " + getName() + " preInit start");
		System.out.println("Module " + getName() + " preInit end");
	}
}
