package gui;

/**
 * Something that spawns, as EntityHandler.onSpawn receives it.
 */
public interface Spawnable {
}
