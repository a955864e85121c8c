/*
 * Receives callbacks for each chunk column and each chunk, with optional hooks for entries and for
 * the end of the walk.
 */
package gui;

public interface ChunkVisitor {
  boolean visitColumn(int chunkX, int chunkZ);

  boolean visitChunk(int chunkX, int chunkY, int chunkZ);

  default void visitEnd() {}

  default void visitEntries(ChunkPart[] parts, int index, ChunkPart part) {}
}
