/*
 * First dismisses the review dialog, then passes the fragment an ACTION_VIEW intent for a market
 * details URI, so the system can open the matching store listing.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class OpenMarketListener implements View.OnClickListener 
{
    public final AboutFragment aboutFragment;
    public final Dialog dialog;

    public OpenMarketListener(AboutFragment aboutFragment, Dialog dialog)
    {
        this.aboutFragment = aboutFragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        this.dialog.dismiss();
        this.aboutFragment.v0(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.vaultapp")));
    }
}
