/*
 * Puts chunk loading behind one shared Forge AsynchronousExecutor driven by ChunkLoader. queue
 * asks for the chunk directly and returns it, while queueWithCallback adds the request and hands
 * over a Callback. setCapacity sizes the worker threads from a chunk count.
 */
package gui;

import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.storage.AnvilChunkLoader;
import net.minecraft.world.gen.ChunkProviderServer;
import net.minecraftforge.common.util.AsynchronousExecutor;

public class Gui {
    private static final int MIN_CAPACITY = 2;
    private static final int CHUNKS_PER_CAPACITY = 50;

    private static final AsynchronousExecutor<QueuedChunk, Chunk, Callback, RuntimeException> CHUNK_QUEUE =
            new AsynchronousExecutor<>(new ChunkLoader(),MIN_CAPACITY);

    public static Chunk queue(World world, AnvilChunkLoader loader, ChunkProviderServer provider, int x, int z){
        return CHUNK_QUEUE.getSkipQueue(new QueuedChunk(x, z, loader, world, provider));
    }

    public static void queueWithCallback(World world, AnvilChunkLoader loader, ChunkProviderServer provider, int x, int z, Callback callback){
        CHUNK_QUEUE.add(new QueuedChunk(x, z, loader, world, provider), callback);
    }

    public static void setCapacity(int chunkCount){
        // one queue slot per CHUNKS_PER_CAPACITY chunks, never fewer than MIN_CAPACITY
        int chunkQueueCount = Math.max(MIN_CAPACITY, (int)Math.ceil(chunkCount / (double)CHUNKS_PER_CAPACITY));
        CHUNK_QUEUE.setActiveThreads(chunkQueueCount);
    }

    public static void clear(){
        CHUNK_QUEUE.finishActive();
    }
}
