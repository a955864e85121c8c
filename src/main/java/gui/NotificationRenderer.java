package gui;

/**
 * Draws notifications for the client's shared state.
 */
public class NotificationRenderer {
	private final Registry registry;

	private NotificationRenderer(Registry registry) {
		this.registry = registry;
	}

	public static NotificationRenderer create(Registry registry) {
		return new NotificationRenderer(registry);
	}
}
