package app.ui;

import android.app.Dialog;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.mivemex.passprism.pro.R;

public final class UpdateCheckCallback implements app.tasks.SuccessListener 
{
    public final AboutFragment aboutFragment;
    public final c.c.a.b.a.a.b_2 updateManager;

    public UpdateCheckCallback(AboutFragment aboutFragment, c.c.a.b.a.a.b_2 updateManager)
    {
        this.aboutFragment = aboutFragment;
        this.updateManager = updateManager;
    }

    @Override
    public final void onSuccess(Object object)
    {
        AboutFragment fragment = this.aboutFragment;
        c.c.a.b.a.a.a_2 updateInfo = (c.c.a.b.a.a.a_2) object;
        if (updateInfo.o() == 2) {
            Dialog dialog = new Dialog(fragment.k());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.custom_common_dialog);
            TextView titleView = (TextView) dialog.findViewById(R.id.customDialogTitle);
            TextView descriptionView = (TextView) dialog.findViewById(R.id.customDialogDes);
            Button button = (Button) dialog.findViewById(R.id.customDialogBtn);
            titleView.setText(R.string.updateDialogTitle);
            descriptionView.setText(R.string.updateDialogDes);
            button.setText(R.string.updateDialogConsent);
            dialog.show();
            button.setOnClickListener(new UpdateNowListener(fragment, dialog, updateInfo, this.updateManager));
        } else {
            Toast.makeText(fragment.k(), "You are using the latest version!", Toast.LENGTH_SHORT).show();
        }
    }
}
