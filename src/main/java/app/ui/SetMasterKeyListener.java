/*
 * Stores the master key typed into the setup dialog in the activity's private preferences under
 * the name key. A key shorter than four characters after trimming is rejected with a toast, and
 * the dialog stays open.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import com.mivemex.passprism.pro.MainActivity;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Objects;

public final class SetMasterKeyListener implements View.OnClickListener 
{
    public final MainActivity mainActivity;
    public final TextInputEditText keyInput;
    public final Dialog dialog;

    public SetMasterKeyListener(MainActivity mainActivity, TextInputEditText keyInput, Dialog dialog)
    {
        this.mainActivity = mainActivity;
        this.keyInput = keyInput;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        MainActivity activity = this.mainActivity;
        Editable text = this.keyInput.getText();
        Objects.requireNonNull(text);
        String key = text.toString().trim();
        // The editor is obtained before validation, but nothing is written unless the key passes
        // the length check.
        SharedPreferences.Editor editor = activity.getPreferences(Context.MODE_PRIVATE).edit();
        // For example, " abc " trims to abc (length 3) and is rejected, while abcd is stored.
        if (key.length() < 4) {
            Toast.makeText(activity, "Minimum 4 characters key required!", Toast.LENGTH_LONG).show();
        } else {
            editor.putString("key", key);
            // apply writes asynchronously, so the dialog closes without waiting for the write to
            // reach disk.
            editor.apply();
            Toast.makeText(activity, "Master Key is set successfully.", Toast.LENGTH_SHORT).show();
            this.dialog.dismiss();
        }
    }
}
