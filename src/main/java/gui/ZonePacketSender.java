package gui;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.entity.player.EntityPlayer;

/**
 * The zone state of each player on the client (its frame), and the way back to the server: a
 * zone button's text and modal flag go out as a SettingsMessage.
 */
public class ZonePacketSender {
	private static final Map<EntityPlayer, ZoneFrame> FRAMES = new WeakHashMap<>();

	public static ZoneFrame getFrame(EntityPlayer player) {
		return FRAMES.computeIfAbsent(player, p -> new ZoneFrame());
	}

	/** The player's frame, which sends what a zone button gives. */
	public static ZoneFrame sendData(EntityPlayer player) {
		return getFrame(player);
	}
}
