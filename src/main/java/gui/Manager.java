package gui;

/**
 * Marks the listener event types that pick a scene entity out: an {@link Entity} that listens to
 * one becomes selectable.
 */
public interface Manager {
}
