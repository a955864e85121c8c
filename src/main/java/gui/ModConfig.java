package gui;

import java.util.ArrayList;
import java.util.List;

/**
 * The client config's settings (ModClient.getConfig().getSettings()): the proxies and the id that
 * the client's ModSettings are made and registered with.
 */
public class ModConfig {
	public final List<String> proxies = new ArrayList<>();
	public String id = "";
}
