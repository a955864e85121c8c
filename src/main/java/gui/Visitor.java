package gui;

import net.minecraft.world.chunk.Chunk;

/**
 * Declares one operation mapping an array of chunks to chunk results.
 */
public interface Visitor {
    ChunkResult[] visit(Chunk[] chunks);
}
