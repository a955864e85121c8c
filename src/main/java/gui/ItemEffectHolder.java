/*
 * Holds an ItemConfig, passing it to BaseHolder and also exposing it directly.
 */
package gui;

public class ItemEffectHolder extends BaseHolder {

	@Deprecated
	public final ItemConfig config;
	public ItemEffectHolder(ItemConfig itemConfig) {
		super(itemConfig);
		config = itemConfig;
	}

}
