/*
 * Starts the in-app browser activity when clicked, building the intent with the menu fragment's
 * k() value and passing it to the fragment's v0 method.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.mivemex.passprism.pro.BrowserActivity;

public final class OpenBrowserListener implements View.OnClickListener 
{
    public final MenuFragment menuFragment;

    public OpenBrowserListener(MenuFragment menuFragment)
    {
        this.menuFragment = menuFragment;
    }

    @Override
    public final void onClick(View view)
    {
        MenuFragment fragment = this.menuFragment;
        fragment.v0(new Intent(fragment.k(), BrowserActivity.class));
    }
}
