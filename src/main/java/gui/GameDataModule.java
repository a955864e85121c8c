package gui;

import cpw.mods.fml.relauncher.Side;

/**
 * The game data module, as FgmMod registers it: fgm.GuiModule, which puts the item attribute types
 * in CallbackRegistry.namedTypes by name (the first one registered under a name winning) and
 * registers its seven screen messages, plus the item editor's two client messages that bring the
 * kits by item id (CallbackRegistry's lists, whose values take these types): an item's kit list
 * emptied, a kit added; the server's give of the items editor's item (gui/ConfigLoader); and a kit
 * made in the kit saver or the CSV import, sent to the server (fgm.SaveKitPacket).
 */
public class GameDataModule extends fgm.GuiModule {
	public GameDataModule(String name, ModuleSide side) {
		super(name, side);
	}

	@Override
	public void registerMessages() {
		super.registerMessages();
		NetworkChannel.channel.registerMessage(PacketItemsEditorSyncOneHandler.class, PacketItemsEditorSyncOne.class, NetworkChannel.messageIndex++, Side.CLIENT);
		NetworkChannel.channel.registerMessage(DialogSyncHandler.class, PacketItemsEditorUpdateHolder.class, NetworkChannel.messageIndex++, Side.CLIENT);
		NetworkChannel.channel.registerMessage(PacketItemsEditorGiveItemHandler.class, PacketItemsEditorGiveItem.class, NetworkChannel.messageIndex++, Side.SERVER);
		NetworkChannel.channel.registerMessage(fgm.SaveKitPacket.Handler.class, fgm.SaveKitPacket.class, NetworkChannel.messageIndex++, Side.SERVER);
	}
}
