package gui;

import net.minecraft.world.chunk.Chunk;

/**
 * One entry of a ChunkRegionCache: the chunk column at rx, rz of the cache's world, loaded when the
 * entry is made, and when it was last asked for.
 */
public class ChunkRegion {
    public final int rx;
    public final int rz;
    public long lastAccess;
    public final Chunk[] chunks;

    public ChunkRegion(ChunkRegionCache cache, int rx, int rz) {
        this.rx = rx;
        this.rz = rz;
        this.chunks = new Chunk[] {cache.world.getChunkFromChunkCoords(rx, rz)};
    }

    /** The chunk that holds block x, z. */
    public Chunk getChunk(int x, int z) {
        return chunks[0];
    }
}
