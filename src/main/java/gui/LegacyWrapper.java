package gui;

// Legacy variant created without a callback and with both float values set to zero
@Deprecated
public class LegacyWrapper extends LegacyBase {
	public LegacyWrapper(CustomConfig config, ItemProperties properties) {
		// Only config and properties vary; the other three base arguments are fixed.
		super(config, properties, null, 0.0F, 0.0F);
	}
}
