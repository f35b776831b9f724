package com.mivemex.passprism.pro;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import org.robolectric.Robolectric;

/** Test helpers that act on the app's screens as a user does. */
final class Ui {

    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The view of the screen shown in fragment_holder. */
    static View screen(MainActivity activity) {
        return ((ViewGroup) activity.findViewById(R.id.fragment_holder)).getChildAt(0);
    }

    /** Taps the toolbar's navigation icon. */
    static void tapNavigationIcon(ViewGroup toolbar) {
        for (int index = 0; index < toolbar.getChildCount(); index++) {
            if (toolbar.getChildAt(index) instanceof ImageButton) {
                toolbar.getChildAt(index).performClick();
            }
        }
    }

    /** Opens the drawer, unless it is open, and taps the item with that id. */
    static void pick(MainActivity activity, int itemId) {
        if (!activity.drawerLayout.n(GravityCompat.START)) {
            tapNavigationIcon(activity.toolbar);
        }
        Menu menu = activity.navigationView.getMenu();
        for (int index = 0; index < menu.size(); index++) {
            if (menu.getItem(index).getItemId() == itemId) {
                activity.navigationView.getChildAt(index).performClick();
            }
        }
        idle();
    }

    static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    static void tap(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
