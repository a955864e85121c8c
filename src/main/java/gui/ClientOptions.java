package gui;

/**
 * The client config's options (ModClient.getConfig().options) as gui/ClientMod turns them on.
 */
public class ClientOptions {

	public static void setEnabled(boolean enabled) {
		ModClient.getConfig().options.enabled = enabled;
	}
}
