/*
 * Holds a list of listeners, a list of named events each paired with a handler, and a dirty flag
 * that only changes through setDirty; the getters return the live lists, so callers' edits change
 * the bus itself.
 */
package gui;

import java.util.ArrayList;
import java.util.List;

public class EventBus {

	private List<Listener> listeners;
	private List<Event> events;
	private boolean dirty;

	public EventBus() {
		listeners = new ArrayList<>();
		events = new ArrayList<>();
		dirty = false;
	}

	public List<Listener> getListeners() {
		return listeners;
	}

	public List<Event> getEvents() {
		return events;
	}

	public boolean isDirty() {
		return dirty;
	}

	public void addEvent(String name, Handler handler) {
		Event event = new Event(name, handler);
		events.add(event);
	}

	public void addListener(Listener listener) {
		listeners.add(listener);
	}

	public void setDirty(boolean dirty) {		
		this.dirty = dirty;
	}
}
