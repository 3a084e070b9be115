/*
 * Copies the pager and segment-tab views out of an inflated layout into ContactsTagFragment's
 * fields, and clears them again on unbind. findRequiredView fails when an id is missing from the
 * layout, and castView checks the view against the field's declared type.
 */
package com.obvelor.qxl.contacts.fragments;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.widgets.tabs.SegmentTabLayout;

// Generated code from Butter Knife. Do not modify!
public class ContactsTagFragment$$ViewBinder<T extends com.obvelor.qxl.contacts.fragments.ContactsTagFragment> implements
        ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.paper, "field 'mPager'");
    target.mPager = finder.castView(view, R.id.paper, "field 'mPager'");
    view = finder.findRequiredView(source, R.id.sliding_tabs, "field 'slidingTabLayout'");
    target.slidingTabLayout = finder.castView(view, R.id.sliding_tabs, "field 'slidingTabLayout'");
  }

  /**
   * Nulls both fields so the fragment keeps no views once its layout is gone; bind must run again
   * before they are used.
   */
  @Override public void unbind(T target) {
    target.mPager = null;
    target.slidingTabLayout = null;
  }
}
