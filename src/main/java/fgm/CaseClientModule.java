package fgm;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import gui.ModuleSide;

/**
 * Cases (their client part): a case's opening comes in through the case module's handler
 * (CaseOpenHandler); the case screens (gui/DonateScreen's CasesPage, gui/DonateCasesGui) hold no
 * handler or renderer for the client to register.
 */
public class CaseClientModule extends ClientModule {
	public CaseClientModule(String name, ModuleSide side) {
		super(name, side);
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		System.out.println("Module " + getName() + " preInit start");
		System.out.println("Module " + getName() + " preInit end");
	}
}
