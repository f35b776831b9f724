/*
 * Closes the update dialog and tries to start the update by calling updateManager.b with the
 * result, 1, the fragment's j0() value and 100. If updateInfo.j returns null for type 1, or the
 * start throws SendIntentException, it shows a toast that points the user to the store instead.
 */
package app.ui;

import android.app.Dialog;
import android.content.IntentSender;
import android.view.View;
import android.widget.Toast;

public final class UpdateNowListener implements View.OnClickListener 
{
    public final AboutFragment aboutFragment;
    public final Dialog dialog;
    public final c.c.a.b.a.a.b_2 updateManager;
    public final c.c.a.b.a.a.a_2 updateInfo;

    public UpdateNowListener(AboutFragment aboutFragment, Dialog dialog, c.c.a.b.a.a.a_2 updateInfo, c.c.a.b.a.a.b_2 updateManager)
    {
        this.aboutFragment = aboutFragment;
        this.dialog = dialog;
        this.updateInfo = updateInfo;
        this.updateManager = updateManager;
    }

    @Override
    public final void onClick(View view)
    {
        this.dialog.dismiss();
        if (this.updateInfo.j(c.c.a.b.a.a.c_2.c(1)) != null) {
            try {
                this.updateManager.b(this.updateInfo, 1, this.aboutFragment.j0(), 100);
            } catch (IntentSender.SendIntentException e) {
                // The stack trace is printed before the toast, so the failure also appears in the
                // log.
                e.printStackTrace();
                Toast.makeText(this.aboutFragment.k(), "Update failed! Please try manually from play store.", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(this.aboutFragment.k(), "Update failed! Please try manually from play store.", Toast.LENGTH_LONG).show();
        }
    }
}
