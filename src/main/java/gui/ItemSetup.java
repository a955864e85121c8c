package gui;

import cpw.mods.fml.common.registry.GameRegistry;
import fgm.ItemRegistrar;

/**
 * Registers the mod's items: the ammo, weapon mods and weapons, the armor and the quest items
 * read from FGMData, then the container item definitions.
 */
public class ItemSetup {
	public static void init() {
		WeaponLoader.loadAll();
		ArmorItems.loadArmorFiles();
		ItemRegistrar.loadQuestItems();
		ItemRegistry.register();
		// The bottle that fills from water (the misc tab's).
		GameRegistry.registerItem(new FlowBlock(), "flowBlock");
		// The bolt thrown to feel out anomalies (the bolts' tab's).
		GameRegistry.registerItem(new BoltItem(), "item_bolt");
		// The carpenter's hammer, under the name the carpenter's settings give it (the carpenter's tab's).
		GameRegistry.registerItem(new ItemHammer(), CarpentersConfig.hammerName);
	}
}
