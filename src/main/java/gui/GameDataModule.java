package gui;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

/**
 * Game data: puts the item attribute types in CallbackRegistry.namedTypes by name, the first one
 * registered under a name winning, as fgm/GuiModule (the game data module) does. GuiModule stays
 * out of the build: its seven message/handler pairs and its ItemAttribute3, ModType, AmmoType and
 * ExtraType stand nowhere; the types that stand go in here in its order.
 */
public class GameDataModule extends Module {
	public GameDataModule(String name, ModuleSide side) {
		super(name, side);
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		System.out.println("Module " + getName() + " preInit start");
		NamedType[][] types = {ItemAttribute.values(), ItemAttribute2.values(), ItemProperty2.values(),
				ItemProperty3.values(), CropProperty.values(), ArtefactProperty.values(), ItemProperty.values()};
		for (NamedType[] ntts : types) {
			for (NamedType ntt : ntts) {
				if (!CallbackRegistry.namedTypes.containsKey(ntt.getName())) {
					CallbackRegistry.namedTypes.put(ntt.getName(), ntt);
				}
			}
		}
		System.out.println("Module " + getName() + " preInit end");
	}
}
