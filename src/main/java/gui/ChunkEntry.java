package gui;

/**
 * A chunk's entry as a ChunkStateListener clears or looks it up; no member of it is called.
 */
public interface ChunkEntry {
}
