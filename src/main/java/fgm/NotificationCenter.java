package fgm;

import gui.Notification;

public class NotificationCenter {
	public static final NotificationCenter INSTANCE = new NotificationCenter();

	public Notification get(String name) {
		for (Notification notification : Notification.instances) {
			if (name.equals(notification.getName())) return notification;
		}
		return null;
	}
}
