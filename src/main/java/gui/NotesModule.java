package gui;

import cpw.mods.fml.relauncher.Side;

/**
 * Notes: the server sends a player's note to the client.
 */
public class NotesModule extends Module {
	public NotesModule(String name, ModuleSide side) {
		super(name, side);
	}

	@Override
	public void registerMessages() {
		NetworkChannel.channel.registerMessage(CPacketNoteSyncHandler.class, CPacketNoteSync.class, NetworkChannel.messageIndex++, Side.CLIENT);
	}
}
