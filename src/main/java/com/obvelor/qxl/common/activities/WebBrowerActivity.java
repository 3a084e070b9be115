/*
 * Generic in-app browser screen. It reads a title, url, share text and image path from a "bundle"
 * extra of its Intent, binds its views with ButterKnife and loads the url into a WebView when a
 * network is available. WebClient sends video and phone or messaging links to external apps and
 * shows a not-found or no-network image when the main frame fails. ProgressChromeClient drives the
 * progress bar. Tapping the no-network image blanks the page and posts a ReloadTask that retries
 * after 300 ms.
 */
package com.obvelor.qxl.common.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.util.Navigator;

/**
 * 通用浏览器
 */
public class WebBrowerActivity extends BaseActivity implements ActivityHost {
    /**
     * These views are filled in by WebBrowerActivity$$ViewBinder during ButterKnife.bind. They are
     * package-private so the binder, WebClient and ReloadTask can reach them.
     */
    @Bind(R.id.title)
    TextView titleView;
    @Bind(R.id.cancel)
    ImageView backView;
    @Bind(R.id.not_found)
    ImageView notFoundView;
    @Bind(R.id.not_net)
    ImageView notNetView;
    @Bind(R.id.share)
    ImageView shareView;
    @Bind(R.id.webview)
    WebView webView;
    @Bind(R.id.progressBar)
    ProgressBar progressBar;
    /**
     * Extras from the Intent bundle, used for the title and for sharing; each stays null when its
     * key or the bundle is absent.
     */
    private String title;
    private String content;
    private String imagePath;

    /**
     * Taken from the show_share_icon key, default false; it decides whether the share button is
     * visible.
     */
    private boolean showShareIcon;

    /**
     * Package-private so ReloadTask can reload it; null when the Intent carries no bundle.
     */
    String url;
    /**
     * Separate from BaseActivity's mHandler; it only runs the delayed ReloadTask.
     */
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_webbrower_activity);
        // Binding has to follow setContentView, and initData uses the bound views after this.
        ButterKnife.bind(this);
        handler = new Handler();
        Intent mIntent = getIntent();
        // Without an Intent or its bundle, every extra keeps its default and setupWebView receives
        // a null url.
        if (mIntent != null) {
            Bundle bundle = mIntent.getBundleExtra("bundle");
            if (bundle != null) {
                showShareIcon = bundle.getBoolean("show_share_icon", false);
                title = bundle.getString("web_title");
                url = bundle.getString("web_url");
                content = bundle.getString("web_content");
                imagePath = bundle.getString("web_image_path");
            }
        }
        initData();
    }

    @Override
    protected void onDestroy() {
        // The WebView is stopped and destroyed before ButterKnife.unbind sets its field to null.
        super.onDestroy();
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
        }
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.share)
    public void shareNews() {
        // Passes the extras read in onCreate, with getActivity supplying this screen.
        Navigator.openShareWithContent(getActivity(), url, content, imagePath, title);
    }

    private void initData() {
        // Calls BaseActivity.initView, which makes the cancel image finish the screen.
        initView();
        // A null title leaves whatever text the layout already has.
        if (title != null) {
            titleView.setText(title);
        }

        if (showShareIcon) {
            shareView.setVisibility(View.VISIBLE);
        } else {
            shareView.setVisibility(View.GONE);
        }
        setupWebView(url);

    }

    @Override
    public void onShow() {

    }

    @Override
    public void onHide() {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Does nothing if the WebView was not bound. Otherwise it installs both clients and the
     * settings before any load, so the first page already reports progress and errors.
     */
    private void setupWebView(String url) {
        if (webView != null) {
            webView.setWebChromeClient(new ProgressChromeClient());
            webView.setWebViewClient(new WebClient());
            webView.getSettings().setUseWideViewPort(false);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            // Any exception from setDisplayZoomControls is swallowed, so the rest of the setup
            // still runs.
            try {
                webView.getSettings().setDisplayZoomControls(false);
            } catch (Exception e) {

            }
            webView.getSettings().setBuiltInZoomControls(false);
            webView.getSettings().setAppCacheEnabled(true);
            webView.getSettings().setAllowFileAccess(true);
            webView.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
            // When offline at start, nothing is loaded and the no-network image replaces the
            // WebView; tapping it goes through noFoundClick and ReloadTask.
            if (isNetworkAvailable(webView.getContext())) {
                webView.loadUrl(url);
            } else {
                webView.setVisibility(View.GONE);
                notNetView.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Page callbacks that read and change the activity's bound views directly.
     */
    public class WebClient extends WebViewClient {
        private String retryUrl;

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (view != null) {
                // If there is no network when a page starts, the document body is emptied through
                // a javascript: URL.
                if (!isNetworkAvailable(webView.getContext())) {
                    view.loadUrl("javascript:document.body.innerHTML=\"\"");
                }
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (view != null) {
                if (retryUrl != null) {
                    webView.loadUrl(retryUrl);
                }
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false lets the WebView load the url itself.
            if (view == null) {
                return false;
            } else if (url.endsWith(".mp4")) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(url), "video/*");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                view.getContext().startActivity(intent);
                return true;
            } else if (url.startsWith("tel:") || url.startsWith("sms:")
                    || url.startsWith("smsto:") || url.startsWith("mms:")
                    || url.startsWith("mmsto:")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                view.getContext().startActivity(intent);
                return true;
            } else {
                return super.shouldOverrideUrlLoading(view, url);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // This overload exists from API 23 (M). Only main-frame failures change the screen, so
            // a failing sub-resource leaves the page visible.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && request.isForMainFrame()) {
                super.onReceivedError(view, request, error);
                if (webView != null && notNetView != null && notFoundView != null) {
                    // All three views are hidden first, so exactly one error image remains: code
                    // -14 shows the not-found image, and any other code, for example -2, shows the
                    // no-network image.
                    webView.setVisibility(View.GONE);
                    notNetView.setVisibility(View.GONE);
                    notFoundView.setVisibility(View.GONE);
                    if (error.getErrorCode() == -14) {
                        notFoundView.setVisibility(View.VISIBLE);
                    } else {
                        notNetView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // The SDK check keeps this older callback from repeating the work on API 23 and up,
            // where the overload above calls super and already handles main-frame errors.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                if (webView != null && notNetView != null && notFoundView != null) {
                    webView.setVisibility(View.GONE);
                    notNetView.setVisibility(View.GONE);
                    notFoundView.setVisibility(View.GONE);
                    if (errorCode == -14) {
                        notFoundView.setVisibility(View.VISIBLE);
                    } else {
                        notNetView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        }
    }

    public class ProgressChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (progressBar != null) {
                // Below 100 the bar is shown with that value, and at 100 it is hidden. For
                // example, 40 shows the bar at 40 and 100 removes it.
                if (newProgress < 100) {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                } else if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        }
    }

    @OnClick(R.id.not_net)
    public void noFoundClick() {
        if (webView != null) {
            // The current page is blanked first, then ReloadTask reloads url after 300 ms on this
            // activity's own handler.
            webView.loadUrl("javascript:document.body.innerHTML=\"\"");
            handler.postDelayed(new ReloadTask(this), 300);//延迟刷新
        }
    }


    /**
     * Returns true only when the context is non-null and the active network reports isAvailable. A
     * null context or no active network gives false. setupWebView, WebClient and ReloadTask use it
     * to choose between the page and the no-network image.
     */
    boolean isNetworkAvailable(Context context) {
        if (context != null) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo ni = cm.getActiveNetworkInfo();
            if (ni != null) {
                return ni.isAvailable();
            } else {
                return false;
            }
        } else {
            return false;
        }
    }
}
