package gui;

/**
 * An item kind made from a config and properties, with a callback and two values; LegacyWrapper
 * is its old form, with no callback and both values zero.
 */
public class LegacyBase {
	protected final CustomConfig config;
	protected final ItemProperties properties;
	protected final Callback callback;
	protected final float first;
	protected final float second;

	public LegacyBase(CustomConfig config, ItemProperties properties, Callback callback, float first, float second) {
		this.config = config;
		this.properties = properties;
		this.callback = callback;
		this.first = first;
		this.second = second;
	}
}
