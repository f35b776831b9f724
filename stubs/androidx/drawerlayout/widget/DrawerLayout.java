// Stand-in for AndroidX DrawerLayout, on android.widget.FrameLayout: shows its content and, while
// open, the child whose layout_gravity is the drawer's side.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

public class DrawerLayout extends FrameLayout {
    public List<DrawerListener> w;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int index = 0; index < getChildCount(); index++) {
            if (((LayoutParams) getChildAt(index).getLayoutParams()).gravity != LayoutParams.UNSPECIFIED_GRAVITY) {
                getChildAt(index).setVisibility(GONE);
            }
        }
    }

    private int side(int gravity) {
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    private View drawer(int gravity) {
        for (int index = 0; index < getChildCount(); index++) {
            int childGravity = ((LayoutParams) getChildAt(index).getLayoutParams()).gravity;
            if (childGravity != LayoutParams.UNSPECIFIED_GRAVITY && side(childGravity) == side(gravity)) {
                return getChildAt(index);
            }
        }
        throw new IllegalArgumentException("No drawer view found with gravity " + gravity);
    }

    /** Whether the drawer at that side is open. */
    public boolean n(int gravity) {
        return drawer(gravity).getVisibility() == VISIBLE;
    }

    /** Closes the drawer at that side. */
    public void b(int gravity) {
        set(gravity, false);
    }

    /** Opens or closes the drawer at that side and tells the listeners when that changes it. */
    public void set(int gravity, boolean open) {
        View drawer = drawer(gravity);
        if ((drawer.getVisibility() == VISIBLE) == open) {
            return;
        }
        drawer.setVisibility(open ? VISIBLE : GONE);
        if (w != null) {
            for (DrawerListener listener : w) {
                listener.onDrawerChanged(open);
            }
        }
    }

    public interface DrawerListener {
        void onDrawerChanged(boolean open);
    }
}
