/*
 * Connects MyFollowActivity to its layout. It looks up the cancle and sliding_tabs views in the
 * source and casts them into the target's fields. It routes clicks on cancle through
 * OnBackClickListener. unbind nulls both fields so the activity no longer holds its views.
 */
package com.obvelor.qxl.me.folllow.acitivities;

import android.view.View;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

public class MyFollowActivity$$ViewBinder<T extends com.obvelor.qxl.me.folllow.acitivities.MyFollowActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the source; the text names the field and
    // method for that error message.
    view = finder.findRequiredView(source, R.id.cancle, "field 'cancle' and method 'onBackClick'");
    target.cancle = finder.castView(view, R.id.cancle, "field 'cancle'");
    view.setOnClickListener(new OnBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.sliding_tabs, "field 'slidingTabLayout'");
    target.slidingTabLayout = finder.castView(view, R.id.sliding_tabs, "field 'slidingTabLayout'");
  }

  @Override public void unbind(T target) {
    target.cancle = null;
    target.slidingTabLayout = null;
  }
}
