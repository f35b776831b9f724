// Stand-in for AndroidX AppCompat's AppCompatActivity (shrunk name b.b.c.i), on android.app.Activity.
package b.b.c;

import android.app.Activity;
import android.widget.Toolbar;

import b.l.b.c0;

public class i extends Activity {

    /** Default Back handling, as the back dispatcher does it. */
    public final Back g = new Back();

    private final c0 fragments = new c0(this);

    public void w(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public a s() {
        return getActionBar() == null ? null : new a(getActionBar());
    }

    public c0 n() {
        return fragments;
    }

    public final class Back {
        public void a() {
            i.super.onBackPressed();
        }
    }
}
