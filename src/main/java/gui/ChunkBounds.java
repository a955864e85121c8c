package gui;

/**
 * The bounds of a chunk as VertexArrayHelper.isVisible is given them; no member of it is called.
 */
public interface ChunkBounds {
}
