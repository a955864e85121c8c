package fgm;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import gui.Module;
import gui.ModuleSide;

/**
 * A module of the client side. MainClientProxy runs the preInit and the init of each one
 * registered here, in registration order. A plain ClientModule is a client part with no client
 * work of its own.
 */
public class ClientModule extends Module {
	public ClientModule(String name, ModuleSide side) {
		super(name, side);
	}

	public static void register(ClientModule module) {
		MainClientProxy.clientModules.register(module);
	}

	public void init(FMLInitializationEvent event) {
	}
}
