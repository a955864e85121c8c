// Stand-in for Minecraft's ThreadedFileIOBase (net.minecraft.world.storage): the thread that writes
// queued saves; the stand-in queues none (chunks are not saved), so there is nothing to wait for.
package net.minecraft.world.storage;

public class ThreadedFileIOBase {
    public static final ThreadedFileIOBase threadedIOInstance = new ThreadedFileIOBase();

    /** Waits until the queued writes are done. */
    public void waitForFinish() throws InterruptedException {
    }
}
