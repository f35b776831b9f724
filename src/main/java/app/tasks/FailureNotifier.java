/*
 * Runnable that a FailureDispatcher submits to its executor, delivering the failed task's
 * exception to the dispatcher's listener when run.
 */
package app.tasks;

public final class FailureNotifier implements Runnable {
    public final FailureDispatcher dispatcher;
    public final Task task;

    public FailureNotifier(FailureDispatcher dispatcher, Task task) {
        this.dispatcher = dispatcher;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (dispatcher.lock) {
            if (dispatcher.listener != null) {
                Exception exception;
                synchronized (task.lock) {
                    exception = task.exception;
                }
                // Called while dispatcher.lock is still held, so calls through one dispatcher
                // never overlap.
                dispatcher.listener.onFailure(exception);
            }
        }
    }
}
