/*
 * Sets up a WebView with JavaScript and DOM storage enabled. For a logged-in user it then sends
 * the access token through DuibaApi and loads the address in the reply. CreditUrlCallback receives
 * that reply and passes it to openCreditPage or showError, and both dismiss the loading dialog
 * shown before the request. Back steps through the page history first, and onDestroy cancels
 * pending requests and destroys the WebView.
 */
package com.obvelor.qxl.me.credits.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.activities.BaseActivity;
import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.net.api.DuibaApi;
import com.obvelor.qxl.common.util.LoginHelper;
import com.obvelor.qxl.common.util.ToastUtils;

/**
 * 积分商城: asks the server (duibaLogin) for the member's points-mall address and shows that
 * page in a WebView. Without a login the login dialog is shown and the screen closes.
 */
public class CreditActivity extends BaseActivity {

    private WebView webView;
    private DuibaApi api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.me_credit_activity);
        initView();
        TextView titleView = (TextView) findViewById(R.id.title);
        titleView.setText(getString(R.string.credit));

        webView = (WebView) findViewById(R.id.credit_web);
        WebSettings settings = webView.getSettings();
        // Settings are applied before any loadUrl call, so the first page already runs with them.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser app.
        webView.setWebViewClient(new WebViewClient());

        // The view is set up before this check, so the WebView exists even when the screen closes
        // at once. When requireLogin reports false, the login flow starts, and finish() plus
        // return prevent any request.
        if (!LoginHelper.requireLogin(this, false)) {
            LoginHelper.startLogin(this, -1, null, -1);
            finish();
            return;
        }
        api = new DuibaApi(this);
        showLoadingDialog();
        api.loginDuiba(LoginHelper.getAccessToken(this), new CreditUrlCallback());
    }

    void openCreditPage(String url) {
        // The reply can arrive after the screen started finishing or after onDestroy set webView
        // to null; returning early keeps a destroyed view from being touched.
        if (isFinishing() || webView == null) {
            return;
        }
        cancleLoadingDialog();
        // A null or empty address shows the network-error toast instead of loading a blank page.
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showToastMessage(this, getString(R.string.net_error));
            return;
        }
        webView.loadUrl(url);
    }

    void showError(String message) {
        if (isFinishing()) {
            return;
        }
        cancleLoadingDialog();
        // Uses the server's message when one is present and otherwise falls back to the generic
        // network-error text.
        ToastUtils.showToastMessage(this, TextUtils.isEmpty(message) ? getString(R.string.net_error) : message);
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // api is still null when the login check closed the screen in onCreate, hence the guard.
        if (api != null) {
            api.cancelAll();
        }
        if (webView != null) {
            webView.destroy();
            // With webView null, a callback that arrives late makes openCreditPage return early.
            webView = null;
        }
        super.onDestroy();
    }

    /**
     * The reply's data is the address of the points-mall page.
     */
    class CreditUrlCallback implements HttpCallback {
        @Override
        public void onHttpsSuccess(Object result) {
            // A non-null result of any type is turned into text with "" + result, and null stays
            // null, which openCreditPage reports as an error.
            openCreditPage(result == null ? null : "" + result);
        }

        @Override
        public void onHttpsError(String message) {
            showError(message);
        }
    }
}
