/*
 * Task listener that acts only on failed tasks with a non-null listener, handing a FailureNotifier
 * to the executor, which later delivers the exception. The lock is shared with FailureNotifier,
 * which checks the listener again.
 */
package app.tasks;

import java.util.concurrent.Executor;

public final class FailureDispatcher<ResultT> implements TaskListener<ResultT> {
    public final Object lock = new Object();
    public final Executor executor;
    /* @Nullable */ public final FailureListener listener;

    public FailureDispatcher(Executor executor, /* @Nullable */ FailureListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Task<ResultT> task) {
        // For success or no listener, do nothing
        if (task.isSuccessful()) {
            return;
        }
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }
        // The listener runs on the executor, so delivery may happen on another thread.
        executor.execute(new FailureNotifier(this, task));
    }
}
