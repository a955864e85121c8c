/*
 * Deprecated item type that keeps the config it passes to its superclass, together with a name.
 */
package fgm;

import gui.Config;

@Deprecated
public class DeprecatedItem extends LegacyItemBase {
	public final Config config;
	public final String name;

	public DeprecatedItem(final Config config, final String name) {
		super(config);
		this.config = config;
		this.name = name;
	}
}
