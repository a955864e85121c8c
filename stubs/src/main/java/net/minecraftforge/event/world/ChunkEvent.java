// Stand-in for Forge's net.minecraftforge.event.world.ChunkEvent: an event about a chunk of a world, on
// the Forge bus; Unload when a chunk leaves memory (the stand-in world never unloads one).
package net.minecraftforge.event.world;

import net.minecraft.world.chunk.Chunk;

public class ChunkEvent extends WorldEvent {
    private final Chunk chunk;

    public ChunkEvent(Chunk chunk) {
        super(chunk.worldObj);
        this.chunk = chunk;
    }

    public Chunk getChunk() {
        return chunk;
    }

    public static class Unload extends ChunkEvent {
        public Unload(Chunk chunk) {
            super(chunk);
        }
    }
}
