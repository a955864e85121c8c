// Stand-in for Forge's AsynchronousExecutor (net.minecraftforge.common.util): runs the first stage of a
// task (keyed by its parameter) on worker threads made by the provider; the second and third stages (the
// object's hand-over and each callback) run on the thread that calls finishActive, or at once for a
// caller that skips the queue. A parameter queued twice shares one task and collects both callbacks.
package net.minecraftforge.common.util;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AsynchronousExecutor<P, T, C, E extends Throwable> {

    public interface CallBackProvider<P, T, C, E extends Throwable> extends ThreadFactory {
        T callStage1(P parameter) throws E;

        void callStage2(P parameter, T object) throws E;

        void callStage3(P parameter, T object, C callback) throws E;
    }

    private final class Task {
        final P parameter;
        final List<C> callbacks = new ArrayList<C>();
        Future<T> stage1;

        Task(P parameter) {
            this.parameter = parameter;
        }

        T finish() throws E {
            T object;
            try {
                object = stage1.get();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            } catch (ExecutionException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                if (cause instanceof Error) throw (Error) cause;
                @SuppressWarnings("unchecked")
                E thrown = (E) cause;
                throw thrown;
            }
            provider.callStage2(parameter, object);
            for (C callback : callbacks) {
                provider.callStage3(parameter, object, callback);
            }
            return object;
        }
    }

    private final CallBackProvider<P, T, C, E> provider;
    private final ThreadPoolExecutor pool;
    private final Map<P, Task> tasks = new LinkedHashMap<P, Task>();

    public AsynchronousExecutor(CallBackProvider<P, T, C, E> provider, int coreSize) {
        this.provider = provider;
        this.pool = new ThreadPoolExecutor(coreSize, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), provider);
    }

    private synchronized Task task(final P parameter) {
        Task task = tasks.get(parameter);
        if (task == null) {
            task = new Task(parameter);
            task.stage1 = pool.submit(new Callable<T>() {
                @Override
                public T call() throws Exception {
                    try {
                        return provider.callStage1(parameter);
                    } catch (Exception | Error e) {
                        throw e;
                    } catch (Throwable t) {
                        throw new ExecutionException(t);
                    }
                }
            });
            tasks.put(parameter, task);
        }
        return task;
    }

    public void add(P parameter, C callback) {
        Task task = task(parameter);
        synchronized (this) {
            task.callbacks.add(callback);
        }
    }

    /**
     * Takes the callback back from its parameter's queued task; a task left with no callback is
     * cancelled and forgotten. True when the parameter has no queued task any more.
     */
    public boolean drop(P parameter, C callback) {
        Task task;
        synchronized (this) {
            task = tasks.get(parameter);
            if (task == null) return true;
            task.callbacks.remove(callback);
            if (!task.callbacks.isEmpty()) return false;
            tasks.remove(parameter);
        }
        task.stage1.cancel(false);
        return true;
    }

    /** The task's object at once: its first stage is waited for (or started), then its other stages run here. */
    public T getSkipQueue(P parameter) throws E {
        Task task = task(parameter);
        synchronized (this) {
            tasks.remove(parameter);
        }
        return task.finish();
    }

    /** Finishes, on this thread, every task whose first stage is done. */
    public void finishActive() throws E {
        List<Task> done = new ArrayList<Task>();
        synchronized (this) {
            for (Task task : new ArrayList<Task>(tasks.values())) {
                if (task.stage1.isDone()) {
                    tasks.remove(task.parameter);
                    done.add(task);
                }
            }
        }
        for (Task task : done) {
            task.finish();
        }
    }

    public void setActiveThreads(int coreSize) {
        pool.setCorePoolSize(coreSize);
    }
}
