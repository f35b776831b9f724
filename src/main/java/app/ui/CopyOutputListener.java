/*
 * Copies the generated password from the output field to the clipboard and reports the outcome in
 * a toast. Text shorter than five characters counts as no output, so nothing is copied in that
 * case. Otherwise the clipboard manager and the clip are stored on the fragment before the clip is
 * set.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

public final class CopyOutputListener implements View.OnClickListener 
{
    public final GenerateFragment generateFragment;

    public CopyOutputListener(GenerateFragment generateFragment)
    {
        this.generateFragment = generateFragment;
    }

    @Override
    public final void onClick(View view)
    {
        GenerateFragment fragment = this.generateFragment;
        Context context;
        String message;
        // For example, an output of abcd (length 4) gives the no-output toast, while abcde (length
        // 5) is copied.
        if (fragment.outputField.getText().toString().length() < 5) {
            context = fragment.k();
            message = "No output found!";
        } else {
            fragment.clipboardManager = (ClipboardManager) fragment.j0().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData data = fragment.copiedClip = ClipData.newPlainText("CopiedPassword", fragment.outputField.getText().toString());
            fragment.clipboardManager.setPrimaryClip(data);
            context = fragment.k();
            message = "Copy Successful";
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
