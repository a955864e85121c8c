/*
 * Screen that only hands the given config to its base class.
 */
package gui;

public class ConfigScreen extends BaseScreen {
	
	public ConfigScreen(Config config) {
		super(config);
	}
}
