// Stand-in for Minecraft's ChunkCoordIntPair: a chunk's x and z, equal by both.
package net.minecraft.world;

public class ChunkCoordIntPair {
    public final int chunkXPos;
    public final int chunkZPos;

    public ChunkCoordIntPair(int chunkX, int chunkZ) {
        this.chunkXPos = chunkX;
        this.chunkZPos = chunkZ;
    }

    /** Packs a chunk's x (low 32 bits) and z (high 32 bits) into one long. */
    public static long chunkXZ2Int(int chunkX, int chunkZ) {
        return (long) chunkX & 4294967295L | ((long) chunkZ & 4294967295L) << 32;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ChunkCoordIntPair)) {
            return false;
        }
        ChunkCoordIntPair pair = (ChunkCoordIntPair) other;
        return chunkXPos == pair.chunkXPos && chunkZPos == pair.chunkZPos;
    }

    @Override
    public int hashCode() {
        return 31 * chunkXPos + chunkZPos;
    }
}
