package gui;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.io.File;

/**
 * Upgrades: loads the upgrade multipliers of each item kind and registers the upgrade tools
 * (FGMData/upgrade/info and FGMData/upgrade/tools).
 */
public class UpgradeModule extends Module {
	public UpgradeModule(String name, ModuleSide side) {
		super(name, side);
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		UpgradeRegistry.INSTANCE = new UpgradeRegistry(new File("FGMData/upgrade/"));
		UpgradeRegistry.INSTANCE.load();
	}
}
