/*
 * Copies the email or phone stored for one vault row to the system clipboard, confirms with a
 * toast and closes the copy-options dialog it came from. CopyOptionsListener fixes the row index
 * when it builds this listener. The clipboard manager and the clip are both stored on the shared
 * adapter.
 */
package app.ui;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

public final class CopyEmailListener implements View.OnClickListener 
{
    public final VaultAdapter vaultAdapter;
    public final int position;
    public final Dialog dialog;

    public CopyEmailListener(VaultAdapter vaultAdapter, int position, Dialog dialog)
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
        // String.valueOf turns a null list entry into the text null rather than throwing.
        ClipData data = adapter.copiedEmailClip = ClipData.newPlainText("VaultCopiedEmail", String.valueOf(adapter.emails.get(this.position)));
        adapter.clipboardManager.setPrimaryClip(data);
        Toast.makeText(adapter.context, "Email copied!", Toast.LENGTH_SHORT).show();
        this.dialog.dismiss();
    }
}
