/*
 * Shared executors: one posts to the main thread, one runs inline.
 */
package app.tasks;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor mainThread = new MainThreadExecutor();
    public static final Executor direct = new DirectExecutor();
}
