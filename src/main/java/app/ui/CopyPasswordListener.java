/*
 * Copies the password stored for one vault row to the system clipboard, confirms with a toast and
 * closes the copy-options dialog. It works like CopyEmailListener but reads the passwords list,
 * uses its own clip label and keeps its clip in a separate adapter field.
 */
package app.ui;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

public final class CopyPasswordListener implements View.OnClickListener 
{
    public final VaultAdapter vaultAdapter;
    public final int position;
    public final Dialog dialog;

    public CopyPasswordListener(VaultAdapter vaultAdapter, int position, Dialog dialog)
    {
        this.vaultAdapter = vaultAdapter;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        VaultAdapter adapter = this.vaultAdapter;
        adapter.clipboardManager = (ClipboardManager) adapter.context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The row is read by the index captured when this listener was built, so it gets whatever
        // entry sits at that index in the passwords list now.
        ClipData data = adapter.copiedPasswordClip = ClipData.newPlainText("VaultCopiedPassword", String.valueOf(adapter.passwords.get(this.position)));
        adapter.clipboardManager.setPrimaryClip(data);
        Toast.makeText(adapter.context, "Password copied!", Toast.LENGTH_SHORT).show();
        this.dialog.dismiss();
    }
}
