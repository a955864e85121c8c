package gui;

/**
 * A listener an EventBus keeps; the sound listeners extend it.
 */
public interface Listener {
}
