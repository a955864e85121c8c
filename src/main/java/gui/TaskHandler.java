package gui;

import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.common.util.AsynchronousExecutor;

/**
 * The stages of a chunk load queued through gui/TaskRunner: the chunk is read from its world on a
 * worker thread, then each runnable waiting for it runs on the thread that finishes the queue.
 */
class TaskHandler implements AsynchronousExecutor.CallBackProvider<QueuedChunk, Chunk, Runnable, RuntimeException> {

    @Override
    public Chunk callStage1(QueuedChunk queuedChunk) {
        return queuedChunk.world.getChunkFromChunkCoords(queuedChunk.x, queuedChunk.z);
    }

    /** The chunk is its world's already: nothing is handed over. */
    @Override
    public void callStage2(QueuedChunk queuedChunk, Chunk chunk) {
    }

    @Override
    public void callStage3(QueuedChunk queuedChunk, Chunk chunk, Runnable callback) {
        callback.run();
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "Task Runner Thread");
        thread.setDaemon(true);
        return thread;
    }
}
