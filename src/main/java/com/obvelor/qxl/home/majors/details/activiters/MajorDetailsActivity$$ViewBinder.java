/*
 * Connects MajorDetailsActivity's view fields to its layout. bind looks up each view by id in
 * source, casts it to the field's type and stores it on the target. It also attaches click
 * listeners to the curriculum text and its arrow button. unbind clears those same fields, so the
 * activity may only touch them between the two calls.
 */
package com.obvelor.qxl.home.majors.details.activiters;

import android.view.View;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

public class MajorDetailsActivity$$ViewBinder<T extends MajorDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with its description string when an id is absent from source, so every
   * view listed here must exist in the layout. The single view variable is overwritten on each
   * lookup, so each setOnClickListener must come directly after the lookup of the view it targets.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
    view = finder.findRequiredView(source, R.id.major_name, "field 'majorName'");
    target.majorName = finder.castView(view, R.id.major_name, "field 'majorName'");
    view = finder.findRequiredView(source, R.id.academicDegree, "field 'academicDegree'");
    target.academicDegree = finder.castView(view, R.id.academicDegree, "field 'academicDegree'");
    view = finder.findRequiredView(source, R.id.majorTime, "field 'majorTime'");
    target.majorTime = finder.castView(view, R.id.majorTime, "field 'majorTime'");
    view = finder.findRequiredView(source, R.id.instruction, "field 'instruction' and method 'onMoreClick'");
    target.instruction = finder.castView(view, R.id.instruction, "field 'instruction'");
    // Both the instruction text and the instruction_more button get listeners that call
    // onMoreClick, so tapping either one toggles the same expandState.
    view.setOnClickListener(
      new InstructionClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.sliding_tabs, "field 'slidingTabs'");
    target.slidingTabs = finder.castView(view, R.id.sliding_tabs, "field 'slidingTabs'");
    view = finder.findRequiredView(source, R.id.fl_change, "field 'flChange'");
    target.flChange = finder.castView(view, R.id.fl_change, "field 'flChange'");
    view = finder.findRequiredView(source, R.id.instruction_more, "field 'instructionMore' and method 'onMoreClick'");
    target.instructionMore = finder.castView(view, R.id.instruction_more, "field 'instructionMore'");
    view.setOnClickListener(
      new InstructionMoreClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
  }

  /**
   * Nulls every field that bind set; the click listeners attached in bind are not removed here and
   * stay on the views.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.cancel = null;
    target.majorName = null;
    target.academicDegree = null;
    target.majorTime = null;
    target.instruction = null;
    target.slidingTabs = null;
    target.flChange = null;
    target.instructionMore = null;
    target.scrollView = null;
  }
}
