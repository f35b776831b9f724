/*
 * Drives the About screen through the UI. The update button shows either a toast or an update
 * dialog whose consent button starts the update flow, and the store-page button shows a dialog
 * whose consent button opens the app's page in the store. Which update case runs is chosen by a
 * static offeredVersionCode that a test sets before starting the activity.
 */
package com.mivemex.passprism.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @After
    public void forgetTheStore() {
        // Static fields outlive a test in the shared JVM, so both are put back after each test;
        // offeredVersionCode 0 is the value under which the check reports the latest version.
        c.c.a.a.a_2.a = null;
        c.c.a.b.a.a.b_2.offeredVersionCode = 0;
    }

    /** Starts the app, picks About and taps that button. */
    static MainActivity tapOnAbout(int button) {
        // Ui.pick and Ui.tap idle the main looper, so any dialog or toast already exists when this
        // returns.
        MainActivity activity = Ui.start();
        Ui.pick(activity, R.id.about);
        Ui.tap(Ui.screen(activity), button);
        return activity;
    }

    static View dialogView() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    static void assertDialog(MainActivity activity, int title, int description, int consent) {
        assertEquals(activity.getString(title), Ui.text(dialogView(), R.id.customDialogTitle));
        assertEquals(activity.getString(description), Ui.text(dialogView(), R.id.customDialogDes));
        assertEquals(activity.getString(consent), Ui.text(dialogView(), R.id.customDialogBtn));
    }

    @Test
    public void noUpdateSaysLatestVersion() {
        tapOnAbout(R.id.checkUpdateBtn);
        assertEquals("You are using the latest version!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offeredUpdateStartsTheFlowAndACancelIsReported() {
        // Set before the activity starts, so the check made on tapping sees an update offered.
        c.c.a.b.a.a.b_2.offeredVersionCode = 2;
        MainActivity activity = tapOnAbout(R.id.checkUpdateBtn);
        assertDialog(activity, R.string.updateDialogTitle, R.string.updateDialogDes, R.string.updateDialogConsent);
        Dialog dialog = ShadowDialog.getLatestDialog();
        Ui.tap(dialogView(), R.id.customDialogBtn);
        assertFalse(dialog.isShowing());
        // The consent tap leads to an intent sender started for a result with request code 100,
        // which the result below must echo.
        assertEquals(100, shadowOf(activity).getLastIntentSenderRequest().requestCode);

        // A cancelled result for that request code is what produces the failure toast.
        activity.onActivityResult(100, Activity.RESULT_CANCELED, null);
        assertEquals("Update failed! Please try again or try manually from play store.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reviewOpensTheStorePage() {
        MainActivity activity = tapOnAbout(R.id.reviewBtn);
        assertDialog(activity, R.string.reviewDialogTitle, R.string.reviewDialogDes, R.string.reviewDialogConsent);
        Dialog dialog = ShadowDialog.getLatestDialog();
        Ui.tap(dialogView(), R.id.customDialogBtn);
        assertFalse(dialog.isShowing());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.example.vaultapp", intent.getDataString());
    }
}
