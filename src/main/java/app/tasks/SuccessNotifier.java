/*
 * Runnable that a SuccessDispatcher submits to its executor. When run, it calls the dispatcher's
 * listener with the task's result while holding the dispatcher's lock.
 */
package app.tasks;

public final class SuccessNotifier implements Runnable {
    public final SuccessDispatcher dispatcher;
    public final Task task;

    public SuccessNotifier(SuccessDispatcher dispatcher, Task task) {
        this.dispatcher = dispatcher;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (dispatcher.lock) {
            if (dispatcher.listener != null) {
                dispatcher.listener.onSuccess(task.getResult());
            }
        }
    }
}
