/*
 * Android broadcast receiver that hands each received context and intent unchanged to the
 * StateMonitor given at construction, through its onBroadcast method.
 */
package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives broadcasts and forwards them to a {@link StateMonitor}.
 */
public final class BroadcastForwarder extends BroadcastReceiver {

    public final StateMonitor monitor;

    public BroadcastForwarder(StateMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        monitor.onBroadcast(context, intent);
    }
}
