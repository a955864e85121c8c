package gui;

/**
 * The screen that lists tiles; its tiles are sorted by their distance from the player
 * ({@link ButtonComparator}).
 */
public class TileListGui {
}
