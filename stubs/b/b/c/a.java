// Stand-in for AndroidX AppCompat's ActionBar (shrunk name b.b.c.a), on android.app.ActionBar.
package b.b.c;

import android.app.ActionBar;

/**
 * Forwards each display setting to the wrapped platform ActionBar.
 */
public final class a {
    private final ActionBar bar;

    a(ActionBar bar) {
        this.bar = bar;
    }

    public void r(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void m(boolean showHome) {
        bar.setDisplayShowHomeEnabled(showHome);
    }

    public void p(int drawableRes) {
        bar.setHomeAsUpIndicator(drawableRes);
    }

    public void n(boolean showTitle) {
        bar.setDisplayShowTitleEnabled(showTitle);
    }
}
