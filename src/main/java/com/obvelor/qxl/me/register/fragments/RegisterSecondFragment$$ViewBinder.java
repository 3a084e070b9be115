/*
 * Binds RegisterSecondFragment's view fields from an inflated layout and wires up its clicks. bind
 * looks up each required view by id and casts it into the matching field, and for clickable views
 * it attaches a debounced listener that calls back into the fragment. unbind sets every field back
 * to null. The fragment calls ButterKnife.bind after inflating and ButterKnife.unbind in
 * onDestroyView, so the fields can only be used between those two calls.
 */
package com.obvelor.qxl.me.register.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

public class RegisterSecondFragment$$ViewBinder<T extends RegisterSecondFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if the id is missing from the layout, and the quoted description names
   * the field in that error. All twelve lookups read the same source, so the layout must contain
   * every one of these ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title, "field 'titleView'");
    // backBtn and completeBtn are declared as plain View, so they are assigned directly without
    // castView.
    view = finder.findRequiredView(source, R.id.cancel, "field 'backBtn' and method 'goBack'");
    target.backBtn = view;
    view.setOnClickListener(new SecondBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.nic_name, "field 'nicEdit'");
    target.nicEdit = finder.castView(view, R.id.nic_name, "field 'nicEdit'");
    view = finder.findRequiredView(source, R.id.password, "field 'passwordEdit'");
    target.passwordEdit = finder.castView(view, R.id.password, "field 'passwordEdit'");
    view = finder.findRequiredView(source, R.id.sex, "field 'sexView' and method 'onClick'");
    target.sexView = finder.castView(view, R.id.sex, "field 'sexView'");
    // The five picker views (sex, schools, entry time, grade, branch) each get their own listener
    // class, but all of them forward to the same fragment onClick, which branches on the view id.
    view.setOnClickListener(new SexClickListener(this, target));
    view = finder.findRequiredView(source, R.id.choose_schools, "field 'schoolsView' and method 'onClick'");
    target.schoolsView = finder.castView(view, R.id.choose_schools, "field 'schoolsView'");
    view.setOnClickListener(new SchoolsClickListener(this, target));
    view = finder.findRequiredView(source, R.id.choose_schools_title, "field 'schoolsTitleView'");
    target.schoolsTitleView = finder.castView(view, R.id.choose_schools_title, "field 'schoolsTitleView'");
    view = finder.findRequiredView(source, R.id.choose_enter_time, "field 'enterTimeView' and method 'onClick'");
    target.enterTimeView = finder.castView(view, R.id.choose_enter_time, "field 'enterTimeView'");
    view.setOnClickListener(new EnterTimeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.choose_grade, "field 'gradeView' and method 'onClick'");
    target.gradeView = finder.castView(view, R.id.choose_grade, "field 'gradeView'");
    view.setOnClickListener(new GradeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.choose_branch_title, "field 'branchTitleView'");
    target.branchTitleView = finder.castView(view, R.id.choose_branch_title, "field 'branchTitleView'");
    view = finder.findRequiredView(source, R.id.choose_branch, "field 'branchView' and method 'onClick'");
    target.branchView = finder.castView(view, R.id.choose_branch, "field 'branchView'");
    view.setOnClickListener(new BranchClickListener(this, target));
    view = finder.findRequiredView(source, R.id.complete, "field 'completeBtn' and method 'complete'");
    target.completeBtn = view;
    view.setOnClickListener(new CompleteClickListener(this, target));
  }

  /**
   * Only the fields are cleared here; the listeners set in bind stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.titleView = null;
    target.backBtn = null;
    target.nicEdit = null;
    target.passwordEdit = null;
    target.sexView = null;
    target.schoolsView = null;
    target.schoolsTitleView = null;
    target.enterTimeView = null;
    target.gradeView = null;
    target.branchTitleView = null;
    target.branchView = null;
    target.completeBtn = null;
  }
}
