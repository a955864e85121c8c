package gui;

/**
 * What a visit over chunks gives back for each chunk (gui.Visitor, gui.ChunkStateListener).
 */
public interface ChunkResult {
}
