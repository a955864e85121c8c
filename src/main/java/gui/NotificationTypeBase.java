package gui;

/**
 * A kind of notification: its number and untranslated name, and (on the client) what draws it.
 */
abstract class NotificationTypeBase {
	private final int ordinal;
	private final String unlocalizedName;

	NotificationTypeBase(final int ordinal, final String unlocalizedName) {
		this.ordinal = ordinal;
		this.unlocalizedName = unlocalizedName;
	}

	public abstract NotificationRenderer getRenderer();
}
