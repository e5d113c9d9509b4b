/*
 * Executor that hands every task to one fixed pool of daemon threads named "background", so tasks
 * never run on the caller's thread and never keep the process alive.
 */
package app.common;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs each task on its own pool of threadCount daemon threads, never on the calling thread.
 */
public final class SimpleExecutor implements Executor {
    public final ExecutorService pool;

    /**
     * threadCount must be at least 1, or newFixedThreadPool throws IllegalArgumentException.
     */
    public SimpleExecutor(int threadCount) {
        this.pool = Executors.newFixedThreadPool(threadCount, runnable -> {
            Thread thread = new Thread(runnable, "background");
            thread.setDaemon(true);
            return thread;
        });
    }

    @Override
    public final void execute(Runnable runnable) {
        pool.execute(runnable);
    }
}
