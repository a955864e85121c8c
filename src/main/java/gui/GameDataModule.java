package gui;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.relauncher.Side;
import fgm.Tier;

/**
 * Game data: puts the item attribute types in CallbackRegistry.namedTypes by name, the first one
 * registered under a name winning, as fgm/GuiModule (the game data module) does. GuiModule stays
 * out of the build: its seven message/handler pairs and its ItemAttribute3, ModType, AmmoType and
 * ExtraType stand nowhere; the types that stand go in here in its order (its AmmoType is fgm.Tier, the
 * ammo's attributes), then the armor and night-vision attributes (the first commit's ItemStat.2 and
 * ItemAttribute.2, whose kit values the armor tooltip reads). The kits by item id
 * (CallbackRegistry's lists, whose values take these types) come from the server in the item
 * editor's two client messages: an item's kit list emptied, a kit added.
 */
public class GameDataModule extends Module {
	public GameDataModule(String name, ModuleSide side) {
		super(name, side);
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		System.out.println("Module " + getName() + " preInit start");
		NamedType[][] types = {ItemAttribute.values(), ItemAttribute2.values(), ItemProperty2.values(),
				ItemProperty3.values(), CropProperty.values(), ArtefactProperty.values(), Tier.values(), ItemProperty.values(),
				ArmorAttribute.values(), PnvAttribute.values()};
		for (NamedType[] ntts : types) {
			for (NamedType ntt : ntts) {
				if (!CallbackRegistry.namedTypes.containsKey(ntt.getName())) {
					CallbackRegistry.namedTypes.put(ntt.getName(), ntt);
				}
			}
		}
		System.out.println("Module " + getName() + " preInit end");
	}

	@Override
	public void registerMessages() {
		NetworkChannel.channel.registerMessage(PacketItemsEditorSyncOneHandler.class, PacketItemsEditorSyncOne.class, NetworkChannel.messageIndex++, Side.CLIENT);
		NetworkChannel.channel.registerMessage(DialogSyncHandler.class, PacketItemsEditorUpdateHolder.class, NetworkChannel.messageIndex++, Side.CLIENT);
	}
}
