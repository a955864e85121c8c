/*
 * When run, adds the entry's value as read at that moment to the tracker's dirty collection.
 */
package gui;

class DirtyMarker implements Runnable {
	final DirtyTracker registry;
	final TrackedEntry attribute;
	DirtyMarker(TrackedEntry attribute, DirtyTracker registry) {
		this.registry = registry;
		this.attribute = attribute;
	}
	public void run() {
		this.registry.dirty.add(this.attribute.value);
	}
}
