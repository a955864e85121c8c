/*
 * Builds thread pools and scheduled pools whose threads are named from a format string, sized
 * either by fixed counts or by multiples of the available processor count.
 */
package gui;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ExecutorFactory {

    public static final ThreadPoolExecutor newDefaultThreadPool() {
        // Core is eight and max sixteen threads per available processor, so four processors give
        // 32 and 64; threads above core end after 120 idle seconds.
        return new ThreadPoolExecutor(Runtime.getRuntime().availableProcessors() * 8, Runtime.getRuntime().availableProcessors() * 16, 120L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), new ThreadFactoryBuilder().setNameFormat("fgm-io-thread-%d").build());
    }

    public static ThreadPoolExecutor newThreadPool(int core, int max, String nameFormat) {
        return new ThreadPoolExecutor(core, max, 120L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), new ThreadFactoryBuilder().setNameFormat(nameFormat).build());
    }

    public static ThreadPoolExecutor newThreadPool(float core, float max, String nameFormat) {
        // Scaled sizes are truncated to int: with 4 processors, 0.5 gives 2 threads and 0.1 gives
        // 0.
        return ExecutorFactory.newThreadPool((int)(Runtime.getRuntime().availableProcessors() * core), (int)(Runtime.getRuntime().availableProcessors() * max), nameFormat);
    }

    public static ScheduledThreadPoolExecutor newScheduledThreadPool(int core, String nameFormat) {
        return new ScheduledThreadPoolExecutor(core, new ThreadFactoryBuilder().setNameFormat(nameFormat).build());
    }

    public static ScheduledThreadPoolExecutor newScheduledThreadPool(float core, String nameFormat) {
        // Same truncation as the pool overload, so a product below one gives a core size of zero.
        return ExecutorFactory.newScheduledThreadPool((int)(Runtime.getRuntime().availableProcessors() * core), nameFormat);
    }
}
