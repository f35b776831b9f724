/*
 * Mirrors a web view's loading progress onto the browser activity's progress bar, showing the bar
 * while a page loads and hiding it once progress reaches 100.
 */
package app.ui;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.mivemex.passprism.pro.BrowserActivity;

public class ProgressChromeClient extends WebChromeClient
{
    public final BrowserActivity browserActivity;

    public ProgressChromeClient(BrowserActivity browserActivity) {
        super();
        this.browserActivity = browserActivity;
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        this.browserActivity.progressBar.setProgress(newProgress);
        // Any value below 100 keeps the bar visible. At 100 the bar is set to GONE, which also
        // frees the layout space it took.
        if (newProgress < 100)
        {
            browserActivity.progressBar.setVisibility(View.VISIBLE);
        }
        else {
            browserActivity.progressBar.setVisibility(View.GONE);
        }

        super.onProgressChanged(webView, newProgress);
    }
}
