/*
 * ButterKnife view binder for UniversityDetailActivity1: bind fills four view fields and attaches
 * seven debounced click listeners, and unbind clears those fields. The score, campus, guid, major
 * and follow ids route to onCollegeBtnwClick. The instruction_more and introduce ids route to
 * onMoreClick.
 */
package com.obvelor.qxl.home.universities.detail.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

public class UniversityDetailActivity1$$ViewBinder<T extends UniversityDetailActivity1> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from source, and the quoted text names the
    // field or method in that error. Note that the cancel id fills the back field.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.cancel, "field 'back'");
    target.back = finder.castView(view, R.id.cancel, "field 'back'");
    view = finder.findRequiredView(source, R.id.scrollview, "field 'scrollview'");
    target.scrollview = finder.castView(view, R.id.scrollview, "field 'scrollview'");
    view = finder.findRequiredView(source, R.id.top_layout, "field 'topLayout'");
    target.topLayout = finder.castView(view, R.id.top_layout, "field 'topLayout'");
    // Each listener keeps this binder and the target, and forwards its click to the target's
    // handler.
    view = finder.findRequiredView(source, R.id.college_btn_score, "method 'onCollegeBtnwClick'");
    view.setOnClickListener(new ScoreButtonClickListener(this,target));
    view = finder.findRequiredView(source, R.id.college_btn_campus, "method 'onCollegeBtnwClick'");
    view.setOnClickListener(new CampusButtonClickListener(this,target));
    view = finder.findRequiredView(source, R.id.college_btn_guid, "method 'onCollegeBtnwClick'");
    view.setOnClickListener(new GuideButtonClickListener(this,target));
    view = finder.findRequiredView(source, R.id.college_btn_major, "method 'onCollegeBtnwClick'");
    view.setOnClickListener(new MajorButtonClickListener(this,target));
    view = finder.findRequiredView(source, R.id.follow, "method 'onCollegeBtnwClick'");
    view.setOnClickListener(new FollowButtonClickListener(this,target));
    view = finder.findRequiredView(source, R.id.instruction_more, "method 'onMoreClick'");
    view.setOnClickListener(new InstructionMoreClickListener(this,target));
    view = finder.findRequiredView(source, R.id.introduce, "method 'onMoreClick'");
    view.setOnClickListener(new IntroMoreClickListener2(this,target));
  }

  /**
   * Only the four fields are set to null; the click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.back = null;
    target.scrollview = null;
    target.topLayout = null;
  }
}
