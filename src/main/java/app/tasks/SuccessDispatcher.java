/*
 * Task listener that acts only when a task succeeded and a success listener was given. It then
 * submits a SuccessNotifier to the executor, which fetches the result and calls the listener
 * later. Failed tasks are ignored, and the lock is shared with SuccessNotifier.
 */
package app.tasks;

import java.util.concurrent.Executor;

public final class SuccessDispatcher<ResultT> implements TaskListener<ResultT> {
    public final Object lock = new Object();
    public final Executor executor;
    /* @Nullable */ public final SuccessListener<? super ResultT> listener;

    public SuccessDispatcher(Executor executor, /* null */ SuccessListener<? super ResultT> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Task<ResultT> task) {
        // For failure or no listener, do nothing
        if (!task.isSuccessful()) {
            return;
        }
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }
        executor.execute(new SuccessNotifier(this, task));
    }
}
