package gui;

import java.util.HashMap;
import java.util.Map;

// Callback invoked without arguments
public interface Callback {
	/** The render id the mod's rail blocks draw with (gui/RailPoleBlock). */
	int renderType = cpw.mods.fml.client.registry.RenderingRegistry.getNextAvailableRenderId();

	/** Tells the player the translated message of the key (gui/PolarityWireBlock's polarity). */
	static void sendMessage(String key, net.minecraft.entity.player.EntityPlayer player) {
		player.addChatMessage(new net.minecraft.util.ChatComponentText(net.minecraft.util.StatCollector.translateToLocal(key)));
	}

	/** The callbacks that a message may run by their name. */
	Map<String, Callback> named = new HashMap<>();

	/** Runs the callback registered under that name; nothing when none is. */
	static void run(String name) {
		Callback callback = named.get(name);
		if (callback != null) {
			callback.run();
		}
	}


	/** The default callback, the one registered under the empty name; null when none is. */
	static Callback getInstance() {
		return named.get("");
	}

	/**
	 * Returns nothing, so any outcome must be kept by the implementation.
	 */
	void run();
}
