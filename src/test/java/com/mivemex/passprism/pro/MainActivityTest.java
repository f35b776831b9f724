/*
 * Checks MainActivity's navigation: it starts on the Store screen with Store checked, each drawer
 * item swaps in a screen identified by one of its views and checks that item, and back first
 * closes the drawer, then leaves.
 */
package com.mivemex.passprism.pro;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.core.view.GravityCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsTheStoreScreenWithStoreChecked() {
        MainActivity activity = Ui.start();
        assertNotNull(Ui.screen(activity).findViewById(R.id.categorySpinner));
        assertTrue(activity.navigationView.getMenu().findItem(R.id.store).isChecked());
        // n(GravityCompat.START) is expected false here, true after the navigation icon is tapped,
        // and false again once an item is picked.
        assertFalse(activity.drawerLayout.n(GravityCompat.START));
    }

    @Test
    public void drawerShowsEachScreenAndBackClosesItThenLeaves() {
        MainActivity activity = Ui.start();
        // Store comes last, so the loop ends back on the starting screen.
        int[][] screens = {{R.id.generate, R.id.charactersTypeRadio}, {R.id.web, R.id.openBrowserBtn},
                {R.id.about, R.id.checkUpdateBtn}, {R.id.store, R.id.categorySpinner}};
        for (int[] screen : screens) {
            Ui.tapNavigationIcon(activity.toolbar);
            assertTrue(activity.drawerLayout.n(GravityCompat.START));
            Ui.pick(activity, screen[0]);
            View shown = Ui.screen(activity);
            assertNotNull(shown.findViewById(screen[1]));
            assertFalse(activity.drawerLayout.n(GravityCompat.START));
            assertTrue(activity.navigationView.getMenu().findItem(screen[0]).isChecked());
        }

        Ui.tapNavigationIcon(activity.toolbar);
        // The first back with the drawer open only closes it; the second finishes the activity.
        activity.onBackPressed();
        assertFalse(activity.drawerLayout.n(GravityCompat.START));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
