/*
 * Looks up the four views the activity needs by id in the given source, casts each one to its
 * field's type and assigns it, then clears the same fields on unbind.
 */
package com.obvelor.qxl.home.universities.openmajor.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

public class OpenMajorActivity$$ViewBinder<T extends OpenMajorActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if an id is absent, so a layout
    // lacking any of these ids breaks binding.
    view = finder.findRequiredView(source, R.id.tl_8, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tl_8, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
    view = finder.findRequiredView(source, R.id.top_bar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.top_bar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.fl_change, "field 'flChange'");
    target.flChange = finder.castView(view, R.id.fl_change, "field 'flChange'");
  }

  /**
   * Only the four view fields are cleared; collegeId and presenter keep their values.
   */
  @Override public void unbind(T target) {
    target.mTabLayout = null;
    target.cancel = null;
    target.topBar = null;
    target.flChange = null;
  }
}
