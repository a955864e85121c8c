package fgm;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import gui.ModuleSide;

/**
 * Chat (its client part): the chat lines come in through ChatModule's handlers into
 * ChatMessages, and the chat screen (ChatScreen) opens in place of the game's chat
 * (gui/GuiHandler); the topic holds nothing else for the client to register.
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
