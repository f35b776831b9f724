package app.broadcast;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.common.StateSource;

import java.util.HashSet;
import java.util.Set;

/**
 * Holds a registered receiver only while it has listeners or is sticky. Subclasses turn broadcasts
 * into states in onBroadcast.
 */
public abstract class StateMonitor<StateT> {

    public final StateSource source;
    public final Set<StateListener<StateT>> listeners = new HashSet<>();
    public final IntentFilter filter;
    public final Context appContext;

    public /* @Nullable */ BroadcastForwarder receiver = null;
    public volatile boolean sticky = false;

    public StateMonitor(StateSource source, IntentFilter filter, Context context) {
        this.source = source;
        this.filter = filter;

        // Registration uses the application context, and falls back to the given context when that
        // is null.
        Context appContext = context.getApplicationContext();
        if (appContext == null) {
            appContext = context;
        }
        this.appContext = appContext;

    }

    public abstract void onBroadcast(Context context, Intent intent);

    /**
     * Update whether the state monitor is subscribed to the broadcast.
     * The state monitor should start to listen if there's any active listeners, or the state monitor
     * is set to be sticky. Otherwise, it should stop listening.
     */
    public final void updateRegistration() {
        // A non-null receiver means the monitor is already registered, so repeated calls never
        // register twice.
        if ((sticky || !listeners.isEmpty()) && receiver == null) {
            receiver = new BroadcastForwarder(this);
            appContext.registerReceiver(receiver, filter);
        }
        // Unregisters only when the monitor is neither sticky nor listened to. Clearing the
        // receiver lets a later call register a fresh one.
        if (!sticky && listeners.isEmpty() && receiver != null) {
            appContext.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    /**
     * Synchronized, so calls from different threads deliver one state at a time. The copy lets
     * listeners change the set during callbacks.
     */
    public final synchronized void notifyListeners(StateT newState) {
        // Iterate over a copy of the listener set.
        for (StateListener<StateT> listener : new HashSet<>(listeners)) {
            listener.onStateChanged(newState);
        }
    }
}
