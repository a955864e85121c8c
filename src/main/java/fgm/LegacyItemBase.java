package fgm;

import gui.Config;

/**
 * The base of DeprecatedItem: keeps the config it is given.
 */
public class LegacyItemBase {
	private final Config config;

	public LegacyItemBase(final Config config) {
		this.config = config;
	}
}
