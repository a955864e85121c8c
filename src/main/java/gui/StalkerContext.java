package gui;

/**
 * The client context a gui.StalkerException was raised in.
 */
public interface StalkerContext {
}
