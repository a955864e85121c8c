package gui;

import net.minecraft.client.settings.KeyBinding;
import org.lwjglx.input.Keyboard;

/**
 * The client mod's keys (gui/ClientMod registers them, unbound until the player sets them) and its
 * settings, kept in step with the client config by sync().
 */
public class ClientKeys extends ModSettings {
	/** The event gui/ClientMod notifies when a new server instance is seen. */
	public static final String SERVER_START = "server_start";

	public final KeyBinding key1 = new KeyBinding("key.clientmod.1", Keyboard.KEY_NONE, ClientMod.keyCategory.name);
	public final KeyBinding key2 = new KeyBinding("key.clientmod.2", Keyboard.KEY_NONE, ClientMod.keyCategory.name);
	public final KeyBinding key3 = new KeyBinding("key.clientmod.3", Keyboard.KEY_NONE, ClientMod.keyCategory.name);
	public final KeyBinding key4 = new KeyBinding("key.clientmod.4", Keyboard.KEY_NONE, ClientMod.keyCategory.name);

	/** Takes the client config's current proxies and id. */
	public void sync() {
		ModConfig config = ModClient.getConfig().getSettings();
		register(config.proxies, config.id);
	}
}
