package gui;

import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.storage.AnvilChunkLoader;
import net.minecraft.world.gen.ChunkProviderServer;
import net.minecraftforge.common.util.AsynchronousExecutor;

public class TaskRunner {

    private static final AsynchronousExecutor<QueuedChunk, Chunk, Runnable, RuntimeException> queue = new AsynchronousExecutor<>(new TaskHandler(), 1);

    static final int ModalFlag = 1;
    static final int unitsPerThread = 50;

    public static Chunk submit(World world, AnvilChunkLoader loader, ChunkProviderServer provider, int x, int z) {
        return queue.getSkipQueue(new QueuedChunk(x, z, loader, world, provider));
    }

    /**
     * This overload goes through schedule rather than submit and returns no Emitter.
     */
    public static void submit(World world, AnvilChunkLoader loader, ChunkProviderServer provider, int x, int z, Runnable task) {
        queue.add(new QueuedChunk(x, z, loader, world, provider), task);
    }
    /**
     * The Task gets null for both loader and provider.
     */
    public static void submit(World world, int x, int z, Runnable task) {
        queue.drop(new QueuedChunk(x, z, null, world, null), task);
    }


    /**
     * With unitsPerThread 50, a duration of 120 gives ceil(2.4) = 3 steps, and zero or negative
     * durations still flush 1 step.
     */
    public static void flush(int duration) {
        // one step per unitsPerThread units, rounded up, at least one
        duration = Math.max(1, (int) Math.ceil(duration / (double) unitsPerThread));

        queue.setActiveThreads(duration);
    }

    public static void clear() {
        queue.finishActive();
    }
}
