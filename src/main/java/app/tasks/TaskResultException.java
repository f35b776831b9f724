package app.tasks;

/**
 * An exception that is thrown when the result of a task is requested but the task
 * has failed.
 */
public class TaskResultException extends TaskException {

    /**
     * The task's stored exception becomes the cause; Task.getResult throws this.
     */
    public TaskResultException(Throwable cause) {
        super(cause);
    }
}
