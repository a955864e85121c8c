package gui;

import net.minecraft.nbt.NBTTagCompound;

/**
 * A player's zone state on the client (ZonePacketSender): the index of the zone type the server
 * last synced (fgm.ClientSyncHandler), and send, which passes a zone button's text and modal flag
 * on to the server.
 */
public class ZoneFrame {
	public int typeIndex;

	public void send(String text, boolean modalFlag) {
		NetworkChannel.channel.sendToServer(new SettingsMessage(modalFlag, new NBTTagCompound(), text));
	}
}
