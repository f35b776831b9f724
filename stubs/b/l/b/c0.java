// Stand-in for AndroidX FragmentManager (shrunk name b.l.b.c0): places fragments in the views of
// its activity.
package b.l.b;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class c0 {
    final Activity activity;

    public c0(Activity activity) {
        this.activity = activity;
    }

    void replace(int containerId, m fragment) {
        ViewGroup container = activity.findViewById(containerId);
        fragment.activity = activity;
        View view = fragment.P(LayoutInflater.from(activity), container, null);
        container.removeAllViews();
        if (view != null) {
            container.addView(view);
        }
    }
}
