package gui;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings tied to the client config's proxies and id (gui/ClientEventHandler3 makes two and
 * registers them again each client tick with the config's current values).
 */
public class ModSettings {
	private final List<String> proxies = new ArrayList<>();
	private String id = "";

	public static ModSettings create(List<String> proxies, String id) {
		ModSettings settings = new ModSettings();
		settings.register(proxies, id);
		return settings;
	}

	public void register(List<String> proxies, String id) {
		this.proxies.clear();
		this.proxies.addAll(proxies);
		this.id = id;
	}
}
