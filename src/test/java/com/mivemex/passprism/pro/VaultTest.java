/*
 * Covers the master key and the vault list. Picking Vault opens a key dialog: the first accepted
 * key, of at least four characters, is stored, and later keys are checked against it before
 * VaultActivity starts. The list test saves rows through the Store screen, opens VaultActivity and
 * drives each row's copy and delete buttons, checking the clipboard, the toasts, the rows shown
 * and the table.
 */
package com.mivemex.passprism.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VaultTest {

    /** Picks Vault in the drawer and answers the key dialog with that key. */
    static Dialog enterKey(MainActivity activity, String key) {
        Ui.pick(activity, R.id.vault);
        Dialog dialog = ShadowDialog.getLatestDialog();
        Ui.type(dialog.getWindow().getDecorView(), R.id.masterKeyInput, key);
        Ui.tap(dialog.getWindow().getDecorView(), R.id.masterKeyOkBtn);
        // Returns the dialog so a test can type into it again when the key is refused.
        return dialog;
    }

    @Test
    public void masterKeyIsSetThenChecked() {
        MainActivity activity = Ui.start();
        Ui.pick(activity, R.id.vault);
        // Cancel only closes the dialog; no key is set, so the next pick still asks for a new key.
        Ui.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.masterKeyCancelBtn);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        Dialog dialog = enterKey(activity, "abc");
        assertEquals(activity.getString(R.string.setMasterKey), Ui.text(dialog.getWindow().getDecorView(), R.id.masterKeyTitle));
        // abc has three characters, one short of the minimum, so it is refused and the test types
        // again into the same dialog.
        assertEquals("Minimum 4 characters key required!", ShadowToast.getTextOfLatestToast());
        Ui.type(dialog.getWindow().getDecorView(), R.id.masterKeyInput, "abcd1");
        Ui.tap(dialog.getWindow().getDecorView(), R.id.masterKeyOkBtn);
        assertEquals("Master Key is set successfully.", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());

        // With a key stored, the dialog now shows the enter-key title, and a wrong key starts no
        // activity.
        dialog = enterKey(activity, "abcd2");
        assertEquals(activity.getString(R.string.enterMasterKey), Ui.text(dialog.getWindow().getDecorView(), R.id.masterKeyTitle));
        assertEquals("Wrong Master Key!", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        Ui.type(dialog.getWindow().getDecorView(), R.id.masterKeyInput, "abcd1");
        Ui.tap(dialog.getWindow().getDecorView(), R.id.masterKeyOkBtn);
        assertEquals(VaultActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void vaultListsCopiesAndDeletesRows() {
        MainActivity main = Ui.start();
        StoreTest.save(main, 0, "Chat", "one@example.com", "pass-one", "first");
        StoreTest.save(main, 4, "Office", "two@example.com", "pass-two", "second");

        VaultActivity vault = Robolectric.buildActivity(VaultActivity.class, new Intent(main, VaultActivity.class)).setup().get();
        // The rows are the children of the first child of the recyclerView field, one per saved
        // entry.
        ViewGroup rows = (ViewGroup) ((ViewGroup) vault.recyclerView).getChildAt(0);
        assertEquals(2, rows.getChildCount());
        // Row text is number, category, scope, email, password and notes; the second row shows 2
        // and Work, the name stored for spinner position 4.
        assertEquals("2 Work Office two@example.com pass-two second", row(rows, 1));

        ClipboardManager clipboard = (ClipboardManager) vault.getSystemService(Context.CLIPBOARD_SERVICE);
        Ui.tap(rows.getChildAt(0), R.id.copyBtnVault);
        // Each copy button opens a dialog that chooses between the email and the password.
        Ui.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.copyEmailBtn);
        assertEquals("one@example.com", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Email copied!", ShadowToast.getTextOfLatestToast());
        Ui.tap(rows.getChildAt(1), R.id.copyBtnVault);
        Ui.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.copyPassBtn);
        assertEquals("pass-two", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        Ui.tap(rows.getChildAt(0), R.id.deleteBtnVault);
        assertEquals("Deleted data", ShadowToast.getTextOfLatestToast());
        assertEquals(1, rows.getChildCount());
        // After the first row is deleted, the remaining entry shows 1 instead of 2, so the number
        // follows the row's place in the list.
        assertEquals("1 Work Office two@example.com pass-two second", row(rows, 0));
        // The delete reaches the table as well as the list.
        assertEquals(1, StoreTest.rows(main).getCount());
    }

    @Test
    public void emptyVaultSaysSo() {
        // Built without an intent and with nothing saved in this test, so the list is empty and
        // only a toast appears.
        Robolectric.buildActivity(VaultActivity.class).setup();
        assertEquals("No data found in vault!", ShadowToast.getTextOfLatestToast());
    }

    private static String row(ViewGroup rows, int index) {
        ViewGroup row = (ViewGroup) rows.getChildAt(index);
        return String.join(" ", Ui.text(row, R.id.idText), Ui.text(row, R.id.catText), Ui.text(row, R.id.scopeText),
                Ui.text(row, R.id.emailPhoneText), Ui.text(row, R.id.passText), Ui.text(row, R.id.notesText));
    }
}
