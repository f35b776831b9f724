/*
 * Screen that shows a fixed web address in a WebView with JavaScript enabled, checking
 * connectivity first. onCreate finds the views, shrinks text on narrow displays, then installs a
 * ProgressChromeClient and a NetworkWebViewClient. The client's constructor starts the first load,
 * so webView must be assigned before the client is built. When offline, a toast appears and a
 * plain-text message is loaded in place of the page, and onPageStarted repeats this check on later
 * navigations. Back steps through the WebView history before leaving.
 */
package com.mivemex.passprism.pro;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import b.b.c.i;

import app.ui.ProgressChromeClient;

import java.util.Objects;

public class BrowserActivity extends i {

    @Override
    public void onBackPressed() {
        // Back moves through page history first, and only when there is none does it fall through
        // to g.a().
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            g.a();
        }
    }

    public WebView webView;
    public ProgressBar progressBar;
    public Toolbar toolbar;

    /**
     * True only when the system reports an active network that is connected; with no active
     * network the info is null and the result is false.
     */
    public static boolean isNetworkAvailable(BrowserActivity activity) {
        ConnectivityManager connectivityManager = (ConnectivityManager)activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public class NetworkWebViewClient extends WebViewClient {
        public NetworkWebViewClient() {
            if (isNetworkAvailable(BrowserActivity.this)) {
                webView.loadUrl("https://webapp.example/");
            } else {
                Toast.makeText(getApplicationContext(), "No internet connection!", Toast.LENGTH_LONG).show();
                webView.loadData("Couldn't communicate with server! Please check your internet connection.", "text/plain", "UTF-8");
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Connectivity is checked again on every navigation, not just the first load; the
            // offline message itself is a data: URL and needs none.
            if (isNetworkAvailable(BrowserActivity.this) || url.startsWith("data:")) {
                // Continue loading the web page
                super.onPageStarted(view, url, favicon);
            } else {
                // Stop loading the web page and show an offline message
                webView.stopLoading();
                Toast.makeText(getApplicationContext(), "No internet connection!", Toast.LENGTH_LONG).show();
                webView.loadData("Couldn't communicate with server! Please check your internet connection.", "text/plain", "UTF-8");
            }
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "NewApi"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);

        webView = findViewById(R.id.passprism_webview);
        progressBar = findViewById(R.id.progressBar);
        webView.getSettings().setJavaScriptEnabled(true);

        // smaller text on narrow screens
        WindowManager windowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        // Widths of 800 pixels or less get 75 percent text zoom. The width is in physical pixels,
        // not dp, so a 720-pixel-wide display is scaled and a 1080-pixel-wide one is not.
        if (width <= 800){
            webView.getSettings().setTextZoom(75);
        }

        webView.setWebChromeClient(new ProgressChromeClient(BrowserActivity.this));
        // Must come after the webView lookup, because the client's constructor loads the page
        // through webView at once.
        webView.setWebViewClient(new NetworkWebViewClient());

        toolbar = findViewById(R.id.secToolbar);
        w(toolbar);
        Objects.requireNonNull(s()).r(true);
        s().m(true);
        s().p(R.drawable.ic_back);
        s().n(false);
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed before super.onDestroy so that it is released together with the
        // activity.
        webView.destroy();
        super.onDestroy();
    }
}
