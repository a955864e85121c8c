package fgm;

/**
 * The client's background worker thread: it takes the jobs of Workers.jobs one by one and runs
 * them; a job that throws is logged and the next one runs.
 */
public class WorkerThread extends Thread {
    public WorkerThread() {
        super("FGM worker");
    }

    @Override
    public void run() {
        while (!isInterrupted()) {
            Runnable job;
            try {
                job = Workers.jobs.take();
            } catch (InterruptedException e) {
                return;
            }
            try {
                job.run();
            } catch (RuntimeException e) {
                Log.LOGGER.error("Worker job failed", e);
            }
        }
    }
}
