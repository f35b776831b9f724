/*
 * Handles the result of an update check. When updateInfo.o() returns 2, it shows the common dialog
 * filled with update strings and binds the dialog's button to UpdateNowListener. Any other value
 * gives a toast saying the app is current.
 */
package app.ui;

import android.app.Dialog;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.mivemex.passprism.pro.R;

public final class UpdateCheckCallback implements app.tasks.SuccessListener<c.c.a.b.a.a.a_2> 
{
    public final AboutFragment aboutFragment;
    public final c.c.a.b.a.a.b_2 updateManager;

    public UpdateCheckCallback(AboutFragment aboutFragment, c.c.a.b.a.a.b_2 updateManager)
    {
        this.aboutFragment = aboutFragment;
        this.updateManager = updateManager;
    }

    @Override
    public final void onSuccess(c.c.a.b.a.a.a_2 updateInfo)
    {
        AboutFragment fragment = this.aboutFragment;
        // Only the exact value 2 leads to the dialog; every other value falls through to the
        // latest-version toast.
        if (updateInfo.o() == 2) {
            Dialog dialog = new Dialog(fragment.k());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.custom_common_dialog);
            TextView titleView = dialog.findViewById(R.id.customDialogTitle);
            TextView descriptionView = dialog.findViewById(R.id.customDialogDes);
            Button button = dialog.findViewById(R.id.customDialogBtn);
            titleView.setText(R.string.updateDialogTitle);
            descriptionView.setText(R.string.updateDialogDes);
            button.setText(R.string.updateDialogConsent);
            dialog.show();
            // The result and the manager are carried into the button listener, so the update
            // starts from this same check without querying again.
            button.setOnClickListener(new UpdateNowListener(fragment, dialog, updateInfo, this.updateManager));
        } else {
            Toast.makeText(fragment.k(), "You are using the latest version!", Toast.LENGTH_SHORT).show();
        }
    }
}
