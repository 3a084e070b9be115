/*
 * Shows the guide page for one college in a web view. The college id arrives as an intent extra.
 * onCreate inflates the layout and binds the views, and onShow sets the title and loads the page
 * for that id. onDestroy releases the bindings.
 */
package com.obvelor.qxl.home.universities.guide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.activities.BaseActivity;

public class GuideActivity extends BaseActivity {
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.cancel)
    ImageView cancel;
    @Bind(R.id.share)
    ImageView share;
    @Bind(R.id.webview)
    WebView webview;

    private int collegeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra leaves the id at 0, which onShow treats as no college, so nothing is
            // loaded.
            collegeId = intent.getIntExtra("college_id",0);
        }
        setContentView(R.layout.home_universities_guide_activity);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        onShow();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.share)
    public void shareNews() {
        com.obvelor.qxl.common.util.Navigator.openShare(this);
    }

    private void onShow() {
        initView();
        title.setText("报考指南");
        if (title != null && collegeId != 0) {
            // The id sits between the fixed prefix and the .html suffix, so id 42 loads a page
            // named guide-42.html.
            String url = "http://web.campus-guide.example/guide-" + collegeId + ".html";
            webview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
            webview.setScrollbarFadingEnabled(false);
            webview.setSoundEffectsEnabled(true);
            webview.setHorizontalFadingEdgeEnabled(false);
            webview.setKeepScreenOn(true);
            webview.setScrollbarFadingEnabled(true);
            webview.setVerticalFadingEdgeEnabled(false);
            webview.loadUrl(url);
        }
    }
}
