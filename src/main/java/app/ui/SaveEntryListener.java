/*
 * Saves a new vault entry. It reads the scope name, email or phone, password and notes from the
 * form, trims each one and stores it on the fragment, then inserts a row with the selected
 * category into the userData table. The password is the only required field; if it is empty, the
 * save stops with a toast. The insert result decides between the success and failure toasts.
 */
package app.ui;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import java.util.Objects;

public final class SaveEntryListener implements View.OnClickListener 
{
    public final AddEntryFragment addEntryFragment;

    public SaveEntryListener(AddEntryFragment addEntryFragment)
    {
        this.addEntryFragment = addEntryFragment;
    }

    @Override
    public final void onClick(View view)
    {
        AddEntryFragment fragment = this.addEntryFragment;
        Editable scopeText = fragment.scopeNameInput.getText();
        // Each field's Editable is checked for null before use, so a missing one throws at once
        // and nothing is saved.
        Objects.requireNonNull(scopeText);
        fragment.scopeName = scopeText.toString().trim();
        Editable emailText = fragment.emailOrPhoneInput.getText();
        Objects.requireNonNull(emailText);
        fragment.emailOrPhone = emailText.toString().trim();
        Editable passwordText = fragment.passwordInput.getText();
        Objects.requireNonNull(passwordText);
        fragment.password = passwordText.toString().trim();
        Editable notesText = fragment.notesInput.getText();
        Objects.requireNonNull(notesText);
        fragment.notes = notesText.toString().trim();
        // This check runs after trimming, so a password made only of spaces counts as empty.
        if (fragment.password.length() > 0) {
            // A fresh database helper is created for each save and closed right after the insert.
            VaultDatabase database = new VaultDatabase(fragment.h());
            String category = fragment.categorySpinner.getSelectedItem().toString();
            SQLiteDatabase writableDatabase = database.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("category", category);
            values.put("scopeName", fragment.scopeName);
            values.put("emailOrPhone", fragment.emailOrPhone);
            values.put("password", fragment.password);
            values.put("notes", fragment.notes);
            // insert returns the new row id, or -1 on failure; -1 selects the failure toast.
            long result = writableDatabase.insert("userData", null, values);
            database.close();
            Toast.makeText(database.context, result == -1L ? "Failed to store data!" : "Successfully saved", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(fragment.h(), "Password field is required", Toast.LENGTH_LONG).show();
        }
    }
}
