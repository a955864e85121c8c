package gui;

import cpw.mods.fml.relauncher.Side;

/**
 * NPC utilities (FgmMod's NpcsUtilsCommonModule): the server sends a player his quests, kept in
 * QuestData, and tells him of a failed quest.
 */
public class NpcsUtilsModule extends ModuleLifecycle {
	public NpcsUtilsModule(String name, ModuleSide side) {
		super(name, side);
	}

	@Override
	public void registerMessages() {
		NetworkChannel.channel.registerMessage(QuestsMessageHandler.class, QuestsMessage.class, NetworkChannel.messageIndex++, Side.CLIENT);
		NetworkChannel.channel.registerMessage(QuestFailedMessageHandler.class, QuestFailedMessage.class, NetworkChannel.messageIndex++, Side.CLIENT);
	}
}
