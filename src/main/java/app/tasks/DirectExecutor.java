package app.tasks;

import java.util.concurrent.Executor;

/**
 * An executor that runs tasks on the calling thread.
 */
public final class DirectExecutor implements Executor {
    @Override
    public final void execute(Runnable runnable) {
        // Runs synchronously, so exceptions from the runnable propagate to the caller.
        runnable.run();
    }
}
