/*
 * Opens a title-less dialog that offers to copy either the email or the password of one vault row.
 * Each of its two buttons gets a listener carrying the same adapter, row index and dialog, so
 * either choice can dismiss the dialog after copying.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.mivemex.passprism.pro.R;

public final class CopyOptionsListener implements View.OnClickListener 
{
    public final VaultAdapter vaultAdapter;
    public final int position;

    public CopyOptionsListener(VaultAdapter vaultAdapter, int position)
    {
        this.vaultAdapter = vaultAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view)
    {
        // A new dialog is built on every click, using the adapter's context.
        Dialog dialog = new Dialog(this.vaultAdapter.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_copy_data_dialog);
        dialog.show();
        Button copyEmailButton = dialog.findViewById(R.id.copyEmailBtn);
        Button copyPasswordButton = dialog.findViewById(R.id.copyPassBtn);
        // The dialog is passed along so a successful copy closes it; without it the dialog would
        // stay open after copying.
        copyEmailButton.setOnClickListener(new CopyEmailListener(this.vaultAdapter, this.position, dialog));
        copyPasswordButton.setOnClickListener(new CopyPasswordListener(this.vaultAdapter, this.position, dialog));
    }
}
