/*
 * Callback that receives each new state value a StateMonitor passes on.
 */
package app.broadcast;

public interface StateListener<StateT> {
    void onStateChanged(StateT newState);
}
