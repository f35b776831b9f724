/*
 * Compares the key typed into the dialog with the master key this listener was built with. On a
 * match it closes the dialog and opens the vault screen. Otherwise it shows a long toast and
 * leaves the dialog open for another try.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import com.mivemex.passprism.pro.MainActivity;
import com.mivemex.passprism.pro.VaultActivity;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Objects;

public final class MasterKeyCheckListener implements View.OnClickListener 
{
    public final MainActivity mainActivity;
    public final String masterKey;
    public final TextInputEditText keyInput;
    public final Dialog dialog;

    public MasterKeyCheckListener(MainActivity mainActivity, String masterKey, TextInputEditText keyInput, Dialog dialog)
    {
        this.mainActivity = mainActivity;
        this.masterKey = masterKey;
        this.keyInput = keyInput;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        MainActivity activity = this.mainActivity;
        Editable text = this.keyInput.getText();
        // requireNonNull throws NullPointerException right away if the field has no Editable,
        // instead of failing later on toString.
        Objects.requireNonNull(text);
        // The input is trimmed before the comparison, so " abcd " matches a stored abcd; the
        // comparison is case-sensitive.
        if (this.masterKey.equals(text.toString().trim())) {
            this.dialog.dismiss();
            activity.startActivity(new Intent(activity.getApplicationContext(), VaultActivity.class));
        } else {
            Toast.makeText(activity.getApplicationContext(), "Wrong Master Key!", Toast.LENGTH_LONG).show();
        }
    }
}
