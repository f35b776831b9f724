package app.tasks;

/**
 * Base exception used to indicate that something has gone wrong when using Tasks.
 */
public abstract class TaskException extends RuntimeException {

    /**
     * Creates an exception with an error message.
     *
     * @param message  String that contains a detailed message
     */
    public TaskException(String message) {
        // Message-only form; the cause stays unset.
        super(message);
    }

    /**
     * Creates an exception with an underlying cause and no error message.
     *
     * @param cause  Throwable to incorporate
     */
    public TaskException(Throwable cause) {
        // Cause-only form; RuntimeException takes the message from the cause's toString.
        super(cause);
    }
}
