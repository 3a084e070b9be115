/*
 * Connects FollowBaseViewAdapter.ViewHolderItem to a college row. It stores the swipe, cancel,
 * follow_count, uni_title and img views in the holder's fields. Clicks on cancel call
 * onFollowClick and clicks on uni_content call onContentClick, each through a debouncing listener.
 * uni_content is only given a listener and is not kept, so unbind clears just the five stored
 * fields.
 */
package com.obvelor.qxl.me.folllow.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

public class FollowBaseViewAdapter$ViewHolderItem$$ViewBinder<T extends com.obvelor.qxl.me.folllow.adapters.FollowBaseViewAdapter.ViewHolderItem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipe, "field 'swipeLayout'");
    target.swipeLayout = finder.castView(view, R.id.swipe, "field 'swipeLayout'");
    // cancel is both stored and given a click listener, so this view reference is used twice
    // before the next lookup replaces it.
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancelView' and method 'onFollowClick'");
    target.cancelView = finder.castView(view, R.id.cancel, "field 'cancelView'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onFollowClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.follow_count, "field 'followCountView'");
    target.followCountView = finder.castView(view, R.id.follow_count, "field 'followCountView'");
    view = finder.findRequiredView(source, R.id.uni_title, "field 'uniTitleView'");
    target.uniTitleView = finder.castView(view, R.id.uni_title, "field 'uniTitleView'");
    view = finder.findRequiredView(source, R.id.img, "field 'imgView'");
    target.imgView = finder.castView(view, R.id.img, "field 'imgView'");
    // This is a required lookup, so a row layout without uni_content makes binding fail even
    // though no field holds the view.
    view = finder.findRequiredView(source, R.id.uni_content, "method 'onContentClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onContentClick(p0);
      }
    });
  }

  /**
   * Only views are released; the listeners set on cancel and uni_content stay attached to those
   * views.
   */
  @Override public void unbind(T target) {
    target.swipeLayout = null;
    target.cancelView = null;
    target.followCountView = null;
    target.uniTitleView = null;
    target.imgView = null;
  }
}
