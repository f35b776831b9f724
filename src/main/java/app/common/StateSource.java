package app.common;

/**
 * The source whose state a StateMonitor follows.
 */
public interface StateSource {
}
