package gui;

import cpw.mods.fml.relauncher.Side;

/**
 * Dungeons (FgmMod's DungeonsCommonModule): the server's dungeon state reaches the client's
 * MissionLoader (DungeonSyncHandler).
 */
public class DungeonsModule extends ModuleLifecycle {
	public DungeonsModule(String name, ModuleSide side) {
		super(name, side);
	}

	@Override
	public void registerMessages() {
		NetworkChannel.channel.registerMessage(DungeonSyncHandler.class, DungeonMessage.class, NetworkChannel.messageIndex++, Side.CLIENT);
		NetworkChannel.channel.registerMessage(ExpeditionRequestHandler.class, ExpeditionRequest.class, NetworkChannel.messageIndex++, Side.SERVER);
		NetworkChannel.channel.registerMessage(ExpeditionRequestHandler.class, ExpeditionPacket.class, NetworkChannel.messageIndex++, Side.SERVER);
		NetworkChannel.channel.registerMessage(ExpeditionRequestHandler.class, ReadyPacket.class, NetworkChannel.messageIndex++, Side.SERVER);
	}
}
