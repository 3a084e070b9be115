/*
 * Binds ScoreActivity's views for ButterKnife. bind finds each required view by id, casts it and
 * stores it in the target's package-private field. It also attaches the province click handler.
 * unbind clears those same four fields so the activity stops holding the views.
 */
package com.obvelor.qxl.home.universities.score.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

public class ScoreActivity$$ViewBinder<T extends ScoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails the bind if the id is absent from the layout; the string names the
    // field for that failure message.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
    view = finder.findRequiredView(source, R.id.fl_change, "field 'flChange'");
    target.flChange = finder.castView(view, R.id.fl_change, "field 'flChange'");
    view = finder.findRequiredView(source, R.id.local_province, "field 'localProvince' and method 'onLocalClick'");
    target.localProvince = finder.castView(view, R.id.local_province, "field 'localProvince'");
    // The view here is still the local_province view from the lookup above, so clicks on it reach
    // onLocalClick.
    view.setOnClickListener(new LocalClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.cancel = null;
    target.flChange = null;
    target.localProvince = null;
  }
}
