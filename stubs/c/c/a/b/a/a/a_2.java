// Stand-in for the app store's in-app update library: what the store says of an update.
package c.c.a.b.a.a;

import android.app.PendingIntent;

public final class a_2 {
    static final int UPDATE_NOT_AVAILABLE = 1;
    static final int UPDATE_AVAILABLE = 2;

    final int availability;
    final PendingIntent flow;

    a_2(int availability, PendingIntent flow) {
        this.availability = availability;
        this.flow = flow;
    }

    /** Whether an update is available: 2 when it is, 1 when not. */
    public int o() {
        return availability;
    }

    /** The update flow for those options, or null when it can't run (immediate 1 and flexible 0 can). */
    public PendingIntent j(c_2 options) {
        return availability == UPDATE_AVAILABLE && (options.updateType == 0 || options.updateType == 1) ? flow : null;
    }
}
