/*
 * Connects MyQuestionBaseViewAdapter.ViewHolderItem to a question row. It stores the swipe,
 * cancel, title, browse_count and add_ts views in the holder's fields. Clicks on cancel call
 * onFollowClick and clicks on uni_content call onContentClick, both debounced. uni_content is
 * looked up only to attach its listener, so unbind clears just the five stored fields.
 */
package com.obvelor.qxl.me.folllow.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

public class MyQuestionBaseViewAdapter$ViewHolderItem$$ViewBinder<T extends com.obvelor.qxl.me.folllow.adapters.MyQuestionBaseViewAdapter.ViewHolderItem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipe, "field 'swipeLayout'");
    target.swipeLayout = finder.castView(view, R.id.swipe, "field 'swipeLayout'");
    // cancel is kept as a field and also receives the click listener, both from this one lookup.
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onFollowClick'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onFollowClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.browse_count, "field 'browseCount'");
    target.browseCount = finder.castView(view, R.id.browse_count, "field 'browseCount'");
    view = finder.findRequiredView(source, R.id.add_ts, "field 'addTs'");
    target.addTs = finder.castView(view, R.id.add_ts, "field 'addTs'");
    // The question row layout must also contain uni_content, or binding fails here.
    view = finder.findRequiredView(source, R.id.uni_content, "method 'onContentClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onContentClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.swipeLayout = null;
    target.cancel = null;
    target.title = null;
    target.browseCount = null;
    target.addTs = null;
  }
}
