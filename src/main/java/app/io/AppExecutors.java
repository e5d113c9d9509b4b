/*
 * Shared executors: a SimpleExecutor built with 1, and a main-thread executor in mode 0.
 */
package app.io;

import app.common.SimpleExecutor;

public abstract class AppExecutors {
    public static final SimpleExecutor BACKGROUND_EXECUTOR = new SimpleExecutor(1);
    public static final MainThreadExecutor MAIN_THREAD_EXECUTOR = new MainThreadExecutor(0);
}
