/*
 * Caches regions addressed by block coordinates shifted right by four, creating one on the first
 * lookup and stamping its access time on every lookup. Each region is held both in a keyed
 * container for lookup and in a list that tick walks for eviction, so the two must always be
 * changed together.
 */
package gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;

public class ChunkRegionCache
{
    final World world;
    private long lastTick;
    private PartContainer cache = new PartContainer();
    private List chunks = new ArrayList();
    private static final String CL_STRING = "CL_00000162";

    public ChunkRegionCache(final World world) {
        this.world = world;
    }
    
    public ChunkRegion getRegion(final int x, final int z) {
        // The arithmetic shift floors toward negative infinity, so x=-1 gives rx=-1 and x=35 gives
        // rx=2.
        final int rx = x >> 4;
        final int rz = z >> 4;
        // pack both region coordinates into one map key
        final long key = (rx & 0xFFFFFFFFL) | (rz & 0xFFFFFFFFL) << 32;
        ChunkRegion region = (ChunkRegion)this.cache.get(key);
        if (region == null) {
            region = new ChunkRegion(this, rx, rz);
            this.cache.put(key, region);
            this.chunks.add(region);
        }
        region.lastAccess = MinecraftServer.getSystemTimeMillis();
        return region;
    }
    
    public Chunk getChunk(final int x, final int z) {
        return this.getRegion(x, z).getChunk(x, z);
    }
    
    // every 7.5 seconds, drop regions not accessed for 30 seconds
    public void tick() {
        final long now = MinecraftServer.getSystemTimeMillis();
        final long elapsed = now - this.lastTick;
        // A negative elapsed time, from the clock moving backwards, also forces a sweep.
        if (elapsed > 7500L || elapsed < 0L) {
            this.lastTick = now;
            for (int i = 0; i < this.chunks.size(); ++i) {
                final ChunkRegion region = (ChunkRegion)this.chunks.get(i);
                final long idle = now - region.lastAccess;
                if (idle > 30000L || idle < 0L) {
                    // Decrementing i keeps the element shifted into this slot from being skipped.
                    this.chunks.remove(i--);
                    final long key = (region.rx & 0xFFFFFFFFL) | (region.rz & 0xFFFFFFFFL) << 32;
                    this.cache.remove(key);
                }
            }
        }
    }
    
    public Chunk[] getChunks(final int x, final int z) {
        return this.getRegion(x, z).chunks;
    }
}
