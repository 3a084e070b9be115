/*
 * ButterKnife binder for WebBrowerActivity. bind looks up each required view by id, casts it into
 * the matching field of the target, and attaches click listeners to the share and no-network
 * views. unbind clears the same fields again. ButterKnife.bind in onCreate and ButterKnife.unbind
 * in onDestroy drive it.
 */
package com.obvelor.qxl.common.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

public class WebBrowerActivity$$ViewBinder<T extends WebBrowerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is missing from the layout, so
    // every one of these views must exist.
    view = finder.findRequiredView(source, R.id.title, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.cancel, "field 'backView'");
    target.backView = finder.castView(view, R.id.cancel, "field 'backView'");
    // The share view is stored and also gets a WebBrowserShareListener for its clicks.
    view = finder.findRequiredView(source, R.id.share, "field 'shareView' and method 'shareNews'");
    target.shareView = finder.castView(view, R.id.share, "field 'shareView'");
    view.setOnClickListener(new WebBrowserShareListener(this, target));
    view = finder.findRequiredView(source, R.id.webview, "field 'webView'");
    target.webView = finder.castView(view, R.id.webview, "field 'webView'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.not_found, "field 'notFoundView'");
    target.notFoundView = finder.castView(view, R.id.not_found, "field 'notFoundView'");
    // The no-network image gets a NoFoundClickListener, which calls target.noFoundClick on a
    // debounced click.
    view = finder.findRequiredView(source, R.id.not_net, "field 'notNetView' and method 'noFoundClick'");
    target.notNetView = finder.castView(view, R.id.not_net, "field 'notNetView'");
    view.setOnClickListener(new NoFoundClickListener(this, target));
  }

  /**
   * Sets every bound field back to null, so the activity no longer holds the views after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.titleView = null;
    target.backView = null;
    target.shareView = null;
    target.webView = null;
    target.progressBar = null;
    target.notFoundView = null;
    target.notNetView = null;
  }
}
