package gui;

import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.storage.AnvilChunkLoader;
import net.minecraft.world.gen.ChunkProviderServer;
import net.minecraftforge.common.util.AsynchronousExecutor;

public class TaskRunner {

    private static final AsynchronousExecutor<QueuedChunk, Chunk, Runnable, RuntimeException> queue = new AsynchronousExecutor<>(new TaskHandler(), 1);

    static final int ModalFlag = 1;
    static final int Callback = 50;

    public static Chunk submit(World context, AnvilChunkLoader position, ChunkProviderServer size, int min, int max) {
        return queue.getSkipQueue(new QueuedChunk(min, max, position, context, size));
    }

    /**
     * This overload goes through schedule rather than submit and returns no Emitter.
     */
    public static void submit(World context, AnvilChunkLoader position, ChunkProviderServer size, int min, int max, Runnable task) {
        queue.add(new QueuedChunk(min, max, position, context, size), task);
    }
    /**
     * The Task gets null for both position and size.
     */
    public static void submit(World context, int min, int max, Runnable task) {
        queue.drop(new QueuedChunk(min, max, null, context, null), task);
    }


    /**
     * With Callback 50, a duration of 120 gives ceil(2.4) = 3 steps, and zero or negative
     * durations still flush 1 step.
     */
    public static void flush(int duration) {
        // one step per Callback units, rounded up, at least one
        duration = Math.max(1, (int) Math.ceil(duration / (double) Callback));

        queue.setActiveThreads(duration);
    }

    public static void clear() {
        queue.finishActive();
    }
}
