package gui;

/**
 * An entity that lives on the client only, so the server never syncs it.
 */
public interface LocalEntity {
}
