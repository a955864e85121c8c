package gui;

import net.minecraft.client.settings.KeyBinding;

/**
 * The client mod's keys (gui/ClientMod registers them, unbound until the player sets them) and its
 * settings, kept in step with the client config by sync().
 */
public class ClientKeys extends ModSettings {
	/** The event gui/ClientMod notifies when a new server instance is seen. */
	public static final String SERVER_START = "server_start";

	public final KeyBinding key1 = new KeyBinding("key.clientmod.1", 0, ClientMod.keyCategory.name);
	public final KeyBinding key2 = new KeyBinding("key.clientmod.2", 0, ClientMod.keyCategory.name);
	public final KeyBinding key3 = new KeyBinding("key.clientmod.3", 0, ClientMod.keyCategory.name);
	public final KeyBinding key4 = new KeyBinding("key.clientmod.4", 0, ClientMod.keyCategory.name);

	/** Takes the client config's current proxies and id. */
	public void sync() {
		ModConfig config = ModClient.getConfig().getSettings();
		register(config.proxies, config.id);
	}
}
