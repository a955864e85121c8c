package fgm;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * The client's background worker: its thread (fgm.ClientEventHandler starts it and starts a new one
 * when it dies) and the jobs it runs, in the order they are put.
 */
public class Workers {
    public static WorkerThread workerThread;
    public static final BlockingQueue<Runnable> jobs = new LinkedBlockingQueue<>();
}
