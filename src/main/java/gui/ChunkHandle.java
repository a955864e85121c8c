package gui;

/**
 * A handle to a loaded chunk (ChunkStateListener, VertexArrayHelper.isVisible); no member of it is called.
 */
public interface ChunkHandle {
}
