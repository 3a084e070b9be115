/*
 * Binds GuideActivity's title, cancel, share and web view fields from the inflated layout and
 * wires the share button's click to shareNews; unbind clears the fields again.
 */
package com.obvelor.qxl.home.universities.guide;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

public class GuideActivity$$ViewBinder<T extends com.obvelor.qxl.home.universities.guide.GuideActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws if an id is absent from the layout and uses the quoted
        // description in its message; castView fits the view to the field's type.
        target.title = finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        target.cancel = finder.castView((View) finder.findRequiredView(source, R.id.cancel, "field 'cancel'"), R.id.cancel, "field 'cancel'");
        View view = (View) finder.findRequiredView(source, R.id.share, "field 'share' and method 'shareNews'");
        target.share = finder.castView(view, R.id.share, "field 'share'");
        // The listener debounces taps before calling shareNews.
        view.setOnClickListener(new ShareClickListener(this, target));
        target.webview = finder.castView((View) finder.findRequiredView(source, R.id.webview, "field 'webview'"), R.id.webview, "field 'webview'");
    }

    @Override
    public void unbind(T target) {
        target.title = null;
        target.cancel = null;
        target.share = null;
        target.webview = null;
    }
}
