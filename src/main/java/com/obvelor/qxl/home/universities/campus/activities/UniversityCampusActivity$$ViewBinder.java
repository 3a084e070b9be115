/*
 * Binds and releases the four views of the campus activity. bind looks up each id in the given
 * source, requiring it to be present, and casts it into the matching target field. unbind nulls
 * the same four fields so the target no longer holds the views after teardown.
 */
package com.obvelor.qxl.home.universities.campus.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

public class UniversityCampusActivity$$ViewBinder<T extends UniversityCampusActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The last argument names the field in the error raised when the view is missing or has the
    // wrong type.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
    view = finder.findRequiredView(source, R.id.campus_layout, "field 'campusLayout'");
    target.campusLayout = finder.castView(view, R.id.campus_layout, "field 'campusLayout'");
    view = finder.findRequiredView(source, R.id.top_layout, "field 'topLayout'");
    target.topLayout = finder.castView(view, R.id.top_layout, "field 'topLayout'");
  }

  @Override
  public void unbind(T target) {
    // Must clear exactly the fields bind sets; a field added to bind needs a matching null here.
    target.title = null;
    target.cancel = null;
    target.campusLayout = null;
    target.topLayout = null;
  }
}
