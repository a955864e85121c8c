package gui;

/**
 * The kinds of things placed at a position in the world (PlacedText): text.
 */
public enum EntityType {
	TEXT
}
