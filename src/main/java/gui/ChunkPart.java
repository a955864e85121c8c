package gui;

/**
 * A part of a chunk, as a ChunkVisitor is handed them in visitEntries; no member of it is called.
 */
public interface ChunkPart {
}
