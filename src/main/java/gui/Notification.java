/*
 * Holds one HUD notification's type, text and tick countdown; dismiss removes it from the shared
 * static instances list, which neither constructor adds to.
 */
package gui;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class Notification {
	public static List<Notification> instances = new ArrayList<>();
	private NotificationType type;

	private String headerMessage;
	private String message;
	private int ticks = 200;
	private float x = 1.0F;
	private String name;
	private boolean used = false;

	public Notification(final NotificationType type, final String headerMessage, final String message) {
		this.type = type;
		this.headerMessage = headerMessage;
		this.message = message;
	}

	public Notification(final NotificationType type, final String headerMessage, final String message, final String name) {
		this.type = type;
		this.headerMessage = headerMessage;
		this.message = message;
		this.name = name;
	}

	/**
	 * Lowers ticks by one per call and stops at zero, so the default of 200 reaches zero after 200
	 * calls.
	 */
	public void tick() {
		if (ticks > 0)
			ticks--;
	}

	/** Takes it off the HUD's list. */
	public void dismiss() {
		// The Lombok @Data equals compares every field, so this removes the first listed entry
		// with equal values.
		instances.remove(this);
	}
}
