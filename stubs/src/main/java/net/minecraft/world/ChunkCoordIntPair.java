// Stand-in for Minecraft's ChunkCoordIntPair: a chunk's x and z, equal by both.
package net.minecraft.world;

public class ChunkCoordIntPair {
    public final int chunkXPos;
    public final int chunkZPos;

    public ChunkCoordIntPair(int chunkX, int chunkZ) {
        this.chunkXPos = chunkX;
        this.chunkZPos = chunkZ;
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
