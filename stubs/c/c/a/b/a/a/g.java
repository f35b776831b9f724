// Stand-in for the app store's in-app update library: its module, which makes the update manager.
package c.c.a.b.a.a;

import android.content.Context;

public final class g {
    final Context context;

    public g(Context context) {
        this.context = context;
    }

    public b_2 a() {
        return new b_2(context);
    }
}
