// Stand-in for AndroidX Core's GravityCompat, on android.view.Gravity.
package androidx.core.view;

import android.view.Gravity;

public final class GravityCompat {
    public static final int START = Gravity.START;
}
