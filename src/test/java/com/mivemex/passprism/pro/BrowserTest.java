/*
 * Tests the in-app browser reached from the Web screen. openBrowser follows the path a user takes,
 * but because Robolectric only records started activities, it takes the recorded intent, checks
 * that it names BrowserActivity and builds that activity from it. The tests then drive the WebView
 * through its shadow to check the page load, the offline fallback, progress reports and back
 * navigation.
 */
package com.mivemex.passprism.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BrowserTest {

    /** Taps the Web screen's button and starts the activity it asks for. */
    static BrowserActivity openBrowser() {
        MainActivity main = Ui.start();
        Ui.pick(main, R.id.web);
        Ui.tap(Ui.screen(main), R.id.openBrowserBtn);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), intent.getComponent().getClassName());
        // Building from the recorded intent passes on whatever extras MainActivity put into it.
        return Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
    }

    @Test
    public void webButtonOpensThePageWithJavaScript() {
        BrowserActivity browser = openBrowser();
        assertEquals("https://webapp.example/", shadowOf(browser.webView).getLastLoadedUrl());
        assertTrue(browser.webView.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void offlineShowsTheMessageInstead() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the activity shows a toast and loads a text message with
        // loadData instead of the page, so no URL is recorded.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        BrowserActivity browser = openBrowser();
        assertEquals("No internet connection!", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(browser.webView).getLastLoadedUrl());
        assertTrue(shadowOf(browser.webView).getLastLoadData().data.startsWith("Couldn't communicate with server!"));

        // The message's own page start must not load the message again, and again.
        int toasts = ShadowToast.shownToastCount();
        // Counts are compared instead of the latest toast's text, because a repeated toast would
        // carry the same text.
        browser.webView.getWebViewClient().onPageStarted(browser.webView, "data:text/plain,Couldn't communicate", null);
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void progressBarFollowsTheLoad() {
        BrowserActivity browser = openBrowser();
        // The chrome client's progress callback is called by hand; below 100 the bar is shown with
        // that value.
        shadowOf(browser.webView).getWebChromeClient().onProgressChanged(browser.webView, 40);
        assertEquals(View.VISIBLE, browser.progressBar.getVisibility());
        assertEquals(40, browser.progressBar.getProgress());
        // At 100 the bar is hidden.
        shadowOf(browser.webView).getWebChromeClient().onProgressChanged(browser.webView, 100);
        assertEquals(View.GONE, browser.progressBar.getVisibility());
    }

    @Test
    public void backStepsThroughHistoryThenLeaves() {
        BrowserActivity browser = openBrowser();
        shadowOf(browser.webView).setCanGoBack(true);
        // With history to go back to, back steps once in the WebView and the activity stays open;
        // with none, the activity finishes.
        browser.onBackPressed();
        assertEquals(1, shadowOf(browser.webView).getGoBackInvocations());
        assertFalse(browser.isFinishing());
        shadowOf(browser.webView).setCanGoBack(false);
        browser.onBackPressed();
        assertTrue(browser.isFinishing());
    }
}
