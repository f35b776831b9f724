// Stand-in for AndroidX Fragment (shrunk name b.l.b.m): a screen part whose view a c0 places in
// its activity.
package b.l.b;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class m {
    Activity activity;

    public View P(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public Context k() {
        return activity;
    }

    public Activity h() {
        return activity;
    }

    public Activity j0() {
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    public Context k0() {
        return j0();
    }

    public void v0(Intent intent) {
        j0().startActivity(intent);
    }
}
