package app.tasks;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * A queue of {@link TaskListener} instances that are awaiting task completion dispatch.
 */
public final class ListenerQueue<ResultT> {
    public final Object lock = new Object();
    /* @GuardedBy("lock") */ /* @Nullable */ public Queue<TaskListener<ResultT>> pending;
    /* @GuardedBy("lock") */ public boolean dispatching;

    /**
     * Adds a listener to this list.
     */
    public final void addListener(TaskListener<ResultT> listener) {
        synchronized (lock) {
            // The queue is created lazily, so a task that never gets a listener allocates none.
            if (pending == null) {
                pending = new ArrayDeque<TaskListener<ResultT>>();
            }
            pending.add(listener);
        }
    }

    /**
     * Notifies all listeners that the given {@code task} has completed by either success or
     * failure.
     *
     * <p>This method provides serial execution semantics thereby ensuring that the {@link
     * TaskListener#onComplete(Task)} callback is only run once on one thread calling this method.
     */
    public final void dispatch(Task<ResultT> task) {
        synchronized (lock) {
            // No listener was ever added, so there is nothing to notify.
            if (pending == null) {
                return;
            }
            // Only one thread drains the queue at a time. A concurrent caller returns at once, and
            // the running loop polls anything queued meanwhile.
            if (!dispatching) {
                dispatching = true;
            } else {
                return; // Exit since dispatching has already started
            }
        }

        while (true) {
            TaskListener<ResultT> next;
            synchronized (lock) {
                // Listeners are removed as they are notified, so each one is called at most once
                // even if dispatch runs again.
                next = pending.poll();
                if (next == null) {
                    // The flag is cleared under the same lock as the empty check, so a listener
                    // added after this point is drained by the next dispatch call.
                    dispatching = false;
                    return;
                }
            }
            // Dispatch task notification to caller outside synchronized block
            // This allows pending.add(listener) to execute simultaneously.
            next.onComplete(task);
        }
    }
}
