/*
 * Connects a college row holder's fields to the views in its inflated layout and wires the title
 * clicks. bind looks up each id and fails if the layout lacks it, then casts the view to the
 * field's type and stores it. The title text and the wider title area each get a click listener
 * built from this binder and the holder. unbind clears the eight view fields so the holder no
 * longer references the views.
 */
package com.obvelor.qxl.home.recommend.collegelist.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.widgets.WordWrapView;
import com.obvelor.qxl.common.widgets.fancybuttons.FancyButton;

public class RecommendCollegeListAdapter$ViewHolderCollege$$ViewBinder<T extends RecommendCollegeListAdapter.ViewHolderCollege> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description strings passed to the finder only label the error raised when an id is
    // missing.
    view = finder.findRequiredView(source, R.id.icon, "field 'icon'");
    target.icon = finder.castView(view, R.id.icon, "field 'icon'");
    view = finder.findRequiredView(source, R.id.college_title, "field 'collegeTitle' and method 'onUniversityTitleClick'");
    target.collegeTitle = finder.castView(view, R.id.college_title, "field 'collegeTitle'");
    view.setOnClickListener(new CollegeTitleClickListener(this,target));
    view = finder.findRequiredView(source, R.id.labels_view, "field 'labelsLayout'");
    target.labelsLayout = finder.castView(view, R.id.labels_view, "field 'labelsLayout'");
    view = finder.findRequiredView(source, R.id.follow, "field 'follow'");
    target.follow = finder.castView(view, R.id.follow, "field 'follow'");
    view = finder.findRequiredView(source, R.id.entry_rate_str, "field 'entryRateStr'");
    target.entryRateStr = finder.castView(view, R.id.entry_rate_str, "field 'entryRateStr'");
    view = finder.findRequiredView(source, R.id.enter_rate, "field 'enterRate'");
    target.enterRate = finder.castView(view, R.id.enter_rate, "field 'enterRate'");
    view = finder.findRequiredView(source, R.id.major_rate, "field 'majorRate'");
    target.majorRate = finder.castView(view, R.id.major_rate, "field 'majorRate'");
    view = finder.findRequiredView(source, R.id.batch, "field 'batch'");
    target.batch = finder.castView(view, R.id.batch, "field 'batch'");
    // title_layout has no field of its own; it is looked up only to attach its click listener.
    view = finder.findRequiredView(source, R.id.title_layout, "method 'onUniversityTitleClick'");
    view.setOnClickListener(new CollegeTitleClickAltListener(this,target));
  }

  @Override
  public void unbind(T target) {
    target.icon = null;
    target.collegeTitle = null;
    target.labelsLayout = null;
    target.follow = null;
    target.entryRateStr = null;
    target.enterRate = null;
    target.majorRate = null;
    target.batch = null;
  }
}
