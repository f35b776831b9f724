/*
 * Saves entries through the Store screen and reads them back from the userData table with
 * VaultDatabase, ordered by _id. The tests show that saved fields are trimmed, that the spinner
 * position picks the stored category name, that empty notes are accepted and that a blank password
 * stores nothing.
 */
package com.mivemex.passprism.pro;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.view.View;
import android.widget.Spinner;

import app.ui.VaultDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {

    /** Fills the Store screen as a user does and taps Save. */
    static void save(MainActivity activity, int category, String scope, String email, String password, String notes) {
        // Category is a spinner position, not a name: position 1 is stored as Email and position 2
        // as Banking.
        View screen = Ui.screen(activity);
        ((Spinner) screen.findViewById(R.id.categorySpinner)).setSelection(category);
        Ui.type(screen, R.id.scopeNameInput, scope);
        Ui.type(screen, R.id.emailOrPhoneInput, email);
        Ui.type(screen, R.id.passwordInput, password);
        Ui.type(screen, R.id.notesInput, notes);
        Ui.tap(screen, R.id.saveBtn);
    }

    static Cursor rows(MainActivity activity) {
        return new VaultDatabase(activity).getReadableDatabase()
                .rawQuery("SELECT category, scopeName, emailOrPhone, password, notes FROM userData ORDER BY _id", null);
    }

    @Test
    public void saveStoresTheEntryAsARow() {
        MainActivity activity = Ui.start();
        // The scope has spaces around it, and the row below holds Mail, so the save trims it.
        save(activity, 1, " Mail ", "me@example.com", "s3cret!", "work account");
        assertEquals("Successfully saved", ShadowToast.getTextOfLatestToast());
        save(activity, 2, "Bank", "+100200", "pin", "");

        Cursor cursor = rows(activity);
        assertEquals(2, cursor.getCount());
        cursor.moveToFirst();
        assertEquals("Email|Mail|me@example.com|s3cret!|work account", String.join("|", cursor.getString(0),
                cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4)));
        cursor.moveToNext();
        assertEquals("Banking", cursor.getString(0));
    }

    @Test
    public void emptyPasswordIsRefused() {
        MainActivity activity = Ui.start();
        // Two spaces count as empty, so the password check applies after trimming and no row is
        // written.
        save(activity, 0, "Mail", "me@example.com", "  ", "notes");
        assertEquals("Password field is required", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows(activity).getCount());
    }
}
