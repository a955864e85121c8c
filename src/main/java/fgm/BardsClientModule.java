package fgm;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import gui.ModuleSide;

/**
 * Bards (the bards' client part): a song is started and stopped on this client by the bards
 * module's messages (BardStartPacketHandler, BardPlayback); nothing else of it stands on the client.
 */
public class BardsClientModule extends ClientModule {
	public BardsClientModule(String name, ModuleSide side) {
		super(name, side);
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		System.out.println("Module " + getName() + " preInit start");
		System.out.println("Module " + getName() + " preInit end");
	}
}
