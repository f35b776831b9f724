/*
 * Checks how a StateMonitor registers its BroadcastForwarder with the application and passes each
 * broadcast on to its listeners. ActionMonitor subclasses it with a throwaway source and a filter
 * for one test action, and forwards each broadcast's action string through notifyListeners. The
 * tests change listeners and sticky directly, then call updateRegistration themselves before
 * checking the application's registered receivers.
 */
package app.broadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import app.common.StateSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StateMonitorTest {

    /** The caller's part: turns each broadcast into its action. */
    static class ActionMonitor extends StateMonitor<String> {
        ActionMonitor(Context context) {
            // StateSource declares no methods, so an empty anonymous instance is enough here.
            super(new StateSource() { }, new IntentFilter("app.test.STATE"), context);
        }

        @Override
        public void onBroadcast(Context context, Intent intent) {
            notifyListeners(intent.getAction());
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    private int registered() {
        // Counts every receiver the shadow application holds, so the tests read it as this
        // monitor's registration count.
        return shadowOf(app).getRegisteredReceivers().size();
    }

    @Test
    public void receiverIsRegisteredOnlyWhileListenedToOrSticky() {
        ActionMonitor monitor = new ActionMonitor(app);
        StateListener<String> listener = state -> { };
        monitor.listeners.add(listener);
        monitor.updateRegistration();
        BroadcastForwarder receiver = monitor.receiver;
        // A second call with nothing changed must keep the same receiver and leave exactly one
        // registration.
        monitor.updateRegistration();
        assertSame(receiver, monitor.receiver);
        assertEquals(1, registered());

        monitor.listeners.remove(listener);
        monitor.updateRegistration();
        assertEquals(0, registered());

        monitor.sticky = true;
        monitor.updateRegistration();
        assertEquals(1, registered());
        monitor.sticky = false;
        monitor.updateRegistration();
        assertEquals(0, registered());
    }

    @Test
    public void broadcastsReachEveryListenerEvenThoseThatLeave() {
        ActionMonitor monitor = new ActionMonitor(app);
        List<String> heard = new ArrayList<>();
        for (String name : List.of("one", "two")) {
            monitor.listeners.add(new StateListener<String>() {
                @Override
                public void onStateChanged(String state) {
                    heard.add(name + ":" + state);
                    // Each listener removes itself while it is being notified, so the broadcast
                    // must still reach the second listener after the first has changed the list.
                    monitor.listeners.remove(this);
                }
            });
        }
        monitor.updateRegistration();

        app.sendBroadcast(new Intent("app.test.STATE"));
        // sendBroadcast only queues delivery on the main looper; idling it runs the receiver
        // before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
        // Sorted because the test does not fix the order in which the listeners are called.
        heard.sort(null);
        assertEquals(List.of("one:app.test.STATE", "two:app.test.STATE"), heard);
    }
}
