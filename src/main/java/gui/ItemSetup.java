package gui;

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
	}
}
