package gui;

/**
 * The client's config (ModClient.getConfig()): its settings (proxies and id) and its options.
 */
public class ClientConfigFile {
	private final ModConfig settings = new ModConfig();
	public final Options options = new Options();

	public ModConfig getSettings() {
		return settings;
	}

	/** Whether the focused tick runs (gui/ClientEventHandler3). */
	public static class Options {
		public boolean enabled = true;
	}
}
