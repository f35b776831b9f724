package app.tasks;

import java.util.concurrent.Executor;

/**
 * Completes exactly once, with either a result or an exception. Each queued listener is notified
 * once, whether it was added before or after completion.
 */
public final class Task<ResultT> {

    /**
     * Lock used to synchronize read and write access to all internal fields.
     */
    public final Object lock = new Object();

    public final ListenerQueue<ResultT> listeners = new ListenerQueue();

    /* @GuardedBy("lock") */
    public boolean complete;

    /* @GuardedBy("lock") */
    public ResultT result;

    /* @GuardedBy("lock") */
    public Exception exception;

    /**
     * Sets the result of a successful task.
     */
    public final void setResult(ResultT result) {
        synchronized(lock) {
            // A second completion attempt throws, so these setters never set both a result and an
            // exception.
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            } else {
                this.complete = true;
                this.result = result;
            }
        }
        // Dispatch runs outside the lock, so other threads can read the task while callbacks
        // execute.
        this.listeners.dispatch(this);
    }

    /**
     * Sets the result of a failed task.
     */
    public final void setException(Exception result) {
        synchronized (lock) {
            if (this.complete) {
                throw new IllegalStateException("Task is already complete");
            } else {
                this.complete = true;
                this.exception = result;
            }
        }
        // Passing a null exception leaves exception null, so isSuccessful reports success with a
        // null result.
        this.listeners.dispatch(this);
    }
    
    /**
     * Returns the result of a successful task.
     *
     * @throws IllegalStateException if the task is not yet complete.
     * @throws TaskResultException if the task has failed.
     */
    public final ResultT getResult() {
        synchronized (lock) {
            if (complete) {
                // A stored exception takes precedence. Success is marked by a null exception, so
                // the result itself may be null.
                if (exception != null) {
                    throw new TaskResultException(exception);
                }
                return result;
            }
            throw new IllegalStateException("Task is not yet complete");
        }
    }

    /**
     * Adds a new {@link SuccessListener} to this task.
     *
     * <p>If the task is successful then the listener is immediately called
     */
    public final Task<ResultT> addOnSuccessListener(Executor executor, SuccessListener<? super ResultT> listener) {
        listeners.addListener(new SuccessDispatcher(executor, listener));
        // If the task has already completed, the new listener fires now. Otherwise it waits for
        // setResult or setException.
        dispatchIfComplete();
        return this;
    }

    /**
     * Checks that the task is complete and notifies all listeners - if so.
     *
     * <p>This is used when a new listener is added after the task completes to force immediate delivery.
     */
    public final void dispatchIfComplete() {
        synchronized(lock) {
            // An incomplete task is dispatched later by its setter, which drains everything queued
            // by then.
            if(!this.complete) {
                return;
            }
        }
        listeners.dispatch(this);
    }

    /**
     * Returns whether the task completed successfully
     */
    public final boolean isSuccessful() {
        synchronized(lock) {
            return complete && exception == null;
        }
    }
}
