/*
 * Shows a title-less dialog that asks the user for a review, filling the shared common dialog
 * layout with review strings. Its button is bound to OpenMarketListener, which closes the dialog
 * and opens the store. UpdateCheckCallback reuses the same layout with update strings.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.mivemex.passprism.pro.R;

public final class ReviewClickListener implements View.OnClickListener
{
    public final AboutFragment aboutFragment;

    public ReviewClickListener(AboutFragment aboutFragment)
    {
        this.aboutFragment = aboutFragment;
    }

    @Override
    public final void onClick(View view)
    {
        AboutFragment fragment = this.aboutFragment;
        Dialog dialog = new Dialog(fragment.k());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_common_dialog);
        TextView titleView = dialog.findViewById(R.id.customDialogTitle);
        TextView descriptionView = dialog.findViewById(R.id.customDialogDes);
        Button button = dialog.findViewById(R.id.customDialogBtn);
        titleView.setText(R.string.reviewDialogTitle);
        descriptionView.setText(R.string.reviewDialogDes);
        button.setText(R.string.reviewDialogConsent);
        dialog.show();
        // The button gets its listener only after the dialog is shown, and the listener receives
        // the dialog so it can dismiss it before leaving.
        button.setOnClickListener(new OpenMarketListener(fragment, dialog));
    }
}
