/*
 * Links RankListActivity's three bound fields to their views by id and clears them again on
 * unbind. findRequiredView fails with the field name in its message when a view is missing from
 * the layout.
 */
package com.obvelor.qxl.xiaoquan.funnews.activities;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.widgets.tabs.CommonTabLayout;

public class RankListActivity$$ViewBinder<T extends RankListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.cancelView = finder.castView((View) finder.findRequiredView(source, R.id.cancel, "field 'cancelView'"), R.id.cancel, "field 'cancelView'");
    target.labelView = finder.castView((View) finder.findRequiredView(source, R.id.label, "field 'labelView'"), R.id.label, "field 'labelView'");
    target.viewPager = finder.castView((View) finder.findRequiredView(source, R.id.paper, "field 'viewPager'"), R.id.paper, "field 'viewPager'");
  }

  /**
   * Clears the three fields so the activity no longer holds the views.
   */
  @Override public void unbind(T target) {
    target.cancelView = null;
    target.labelView = null;
    target.viewPager = null;
  }
}
