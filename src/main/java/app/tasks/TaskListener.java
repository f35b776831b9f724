package app.tasks;

/**
 * Implemented by the dispatchers held in a ListenerQueue.
 */
public interface TaskListener<ResultT> {
    /**
     * Called when the given {@link Task} is complete.
     */
    void onComplete(Task<ResultT> task);
}
