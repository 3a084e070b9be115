/*
 * Tests the in-app web screen, WebBrowerActivity, in two flows. The first opens a news row on the
 * Home tab and checks the loaded URL and the page the web host serves. It then drives the progress
 * bar through the WebChromeClient by hand and shares through ShareActivity, expecting a failure
 * toast. The second opens a page while the connectivity shadow reports no active network, restores
 * the network and taps the no-network image to reload, then reports a file-not-found error through
 * the WebViewClient. Robolectric's WebView loads nothing, so the test reads the URL that
 * ShadowWebView records and calls the registered clients itself.
 */
package com.obvelor.qxl.common.activities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.obvelor.qxl.AppRun;
import com.obvelor.qxl.R;
import com.obvelor.qxl.common.AppContext;
import com.obvelor.qxl.common.util.Navigator;
import com.obvelor.qxl.home.share.activities.ShareActivity;
import com.obvelor.qxl.main.activities.MainTagActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The web screen: a Home news row opens its page from the stand-in's web host with the progress
 * bar, the share icon opens the share sheet whose platform answer (the Umeng stand-in has none)
 * reaches the sheet; offline it shows the no-network image and retries when tapped; a missing
 * file shows the not-found image.
 */
@RunWith(RobolectricTestRunner.class)
public class WebScreenTest {

    @org.junit.Before
    public void setUp() {
        AppRun.enableClicks();
    }

    @Test
    public void newsPageLoadsWithProgressAndSharesThroughTheSheet() throws Exception {
        AppRun.backend();
        ((AppContext) AppRun.app()).initOnEnter();
        MainTagActivity main = Robolectric.buildActivity(MainTagActivity.class).setup().get();
        assertTrue(AppRun.waitFor(() -> AppRun.texts(main).contains("志愿填报的五个要点"), 5000));
        // The title is a text view inside the row, so row climbs to the list row and the row
        // itself is tapped.
        AppRun.tap(row(AppRun.withText(main, "志愿填报的五个要点")));

        WebBrowerActivity web = AppRun.next(WebBrowerActivity.class, 3000).get();
        assertEquals("志愿填报的五个要点", AppRun.texts(web).get(0));
        ShadowWebView page = shadowOf(web.webView);
        String url = page.getLastLoadedUrl();
        assertEquals("http://web.news.example/news-1-1.html", url);
        // The page is fetched directly over HTTP to confirm the host serves the expected headline;
        // the \A delimiter makes next() return the whole body.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("<h1>志愿填报的五个要点</h1>"));
        }
        // The WebChromeClient is called directly: at 40 the bar shows with that progress, and at
        // 100 it is expected to hide.
        page.getWebChromeClient().onProgressChanged(web.webView, 40);
        assertEquals(View.VISIBLE, web.progressBar.getVisibility());
        assertEquals(40, web.progressBar.getProgress());
        page.getWebChromeClient().onProgressChanged(web.webView, 100);
        assertEquals(View.GONE, web.progressBar.getVisibility());

        AppRun.tap(web.findViewById(R.id.share));
        ShareActivity sheet = AppRun.next(ShareActivity.class, 3000).get();
        RecyclerView platforms = (RecyclerView) sheet.findViewById(R.id.contents_view);
        // The sheet fills its platform list after layout, so the test waits for exactly five rows
        // before tapping the first.
        assertTrue(AppRun.waitFor(() -> platforms.getChildCount() == 5, 3000));
        AppRun.tap(platforms.getChildAt(0));
        assertTrue(AppRun.waitFor(sheet::isFinishing, 3000));
        // Sharing to the first platform is expected to close the sheet and leave a failure toast.
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineShowsRetryImageAndAMissingFileShowsNotFound() {
        ConnectivityManager cm = (ConnectivityManager) AppRun.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The online network info is kept so it can be restored after the offline check.
        NetworkInfo online = cm.getActiveNetworkInfo();
        MainTagActivity main = Robolectric.buildActivity(MainTagActivity.class).setup().get();
        // The network is removed only after MainTagActivity is set up, so only the web screen sees
        // the offline state.
        shadowOf(cm).setActiveNetworkInfo(null);
        Navigator.openWebBrowser(main, "http://web.news.example/news-1-2.html", "选科", "", "新高考选科怎么选");
        WebBrowerActivity web = AppRun.next(WebBrowerActivity.class, 3000).get();
        assertEquals(View.VISIBLE, web.notNetView.getVisibility());
        assertEquals(View.GONE, web.webView.getVisibility());

        shadowOf(cm).setActiveNetworkInfo(online);
        // With the network back, tapping the no-network image retries; the same URL is expected to
        // load and the web view to show again.
        AppRun.tap(web.notNetView);
        assertTrue(AppRun.waitFor(() -> web.webView.getVisibility() == View.VISIBLE, 2000));
        assertEquals(View.GONE, web.notNetView.getVisibility());
        assertEquals("http://web.news.example/news-1-2.html", shadowOf(web.webView).getLastLoadedUrl());

        WebView view = web.webView;
        // -14 is WebViewClient.ERROR_FILE_NOT_FOUND; the error is reported for an asset page
        // through the client the activity registered on its web view.
        shadowOf(view).getWebViewClient().onReceivedError(view, new Request("file:///android_asset/none.html"), new WebResourceError() {
            @Override
            public int getErrorCode() {
                return -14;
            }

            @Override
            public CharSequence getDescription() {
                return "not found";
            }
        });
        assertEquals(View.VISIBLE, web.notFoundView.getVisibility());
        assertEquals(View.GONE, web.notNetView.getVisibility());
    }

    /** The main-frame request a WebView reports an error for. */
    private static class Request implements WebResourceRequest {
        /**
         * The URL is kept as a string and parsed into a Uri on each getUrl call; the request
         * always reports itself as a main-frame GET with no redirect, no gesture and no headers.
         */
        private final String url;

        Request(String url) {
            this.url = url;
        }

        @Override
        public Uri getUrl() {
            return Uri.parse(url);
        }

        @Override
        public boolean isForMainFrame() {
            return true;
        }

        @Override
        public boolean isRedirect() {
            return false;
        }

        @Override
        public boolean hasGesture() {
            return false;
        }

        @Override
        public String getMethod() {
            return "GET";
        }

        @Override
        public Map<String, String> getRequestHeaders() {
            return Collections.emptyMap();
        }
    }

    /**
     * Climbs the parents of child up to the view whose parent is a RecyclerView, which is the list
     * row; a view with no RecyclerView ancestor ends in a cast or null-pointer failure.
     */
    private static View row(View child) {
        View v = child;
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }
}
