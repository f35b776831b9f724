// Stand-in for AndroidX AppCompat's ActionBarDrawerToggle (shrunk name b.b.c.c): a click on the
// toolbar's navigation icon opens or closes the drawer.
package b.b.c;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.Toolbar;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

public class c_2 implements DrawerLayout.DrawerListener {
    public final Bar a;
    public final DrawerLayout b;
    public final b.b.e.a.b_2 c = new b.b.e.a.b_2();
    public final int d;
    public final int e;
    public boolean f;

    public c_2(Activity activity, DrawerLayout drawer, Toolbar toolbar, int openRes, int closeRes) {
        this.a = new Bar(activity, toolbar);
        this.b = drawer;
        this.d = openRes;
        this.e = closeRes;
        // Toggles on every click, whereas AndroidX toggles only while the drawer indicator is
        // enabled and otherwise calls its own toolbar navigation listener.
        toolbar.setNavigationOnClickListener(v -> drawer.set(GravityCompat.START, !drawer.n(GravityCompat.START)));
    }

    /** Position of the icon: 0 closed, 1 open. */
    public void e(float position) {
        c.position = position;
        c.invalidateSelf();
    }

    @Override
    public void onDrawerChanged(boolean open) {
        // The position only ever jumps to 0 or 1, whereas AndroidX also follows the drawer's slide
        // offsets in between.
        e(open ? 1.0F : 0.0F);
        a.toolbar.setNavigationContentDescription(open ? e : d);
    }

    /** Delegate to the bar that shows the toggle. */
    public static final class Bar {
        final Activity activity;
        final Toolbar toolbar;

        Bar(Activity activity, Toolbar toolbar) {
            this.activity = activity;
            this.toolbar = toolbar;
        }

        public boolean b() {
            ActionBar bar = activity.getActionBar();
            return bar != null && (bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
        }

        public void c(Drawable icon, int descriptionRes) {
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationContentDescription(descriptionRes);
        }
    }
}
