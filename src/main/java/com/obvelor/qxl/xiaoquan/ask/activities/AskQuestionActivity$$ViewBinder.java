/*
 * Attaches the ask-question screen's views and click handlers to an AskQuestionActivity instance,
 * then releases them. bind looks up each view by id through the Finder, casts it into the matching
 * field on the target, and attaches a DebouncingOnClickListener to four of them that calls the
 * target's handler. unbind sets the same eleven fields back to null. bind must run after the
 * activity's layout is set, because every lookup is required.
 */
package com.obvelor.qxl.xiaoquan.ask.activities;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.obvelor.qxl.R;

public class AskQuestionActivity$$ViewBinder<T extends AskQuestionActivity> implements ViewBinder<T> {
  /**
   * Each findRequiredView call fails with the quoted description when the id is absent from the
   * source's layout, so a layout missing any of these ids stops binding at that view.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_ll, "field 'top_ll'");
    target.top_ll = finder.castView(view, R.id.top_ll, "field 'top_ll'");
    view = finder.findRequiredView(source, R.id.ek_bar, "field 'ekBar'");
    target.ekBar = finder.castView(view, R.id.ek_bar, "field 'ekBar'");
    view = finder.findRequiredView(source, R.id.nine_grid_layout, "field 'nine_grid_layout'");
    target.nine_grid_layout = finder.castView(view, R.id.nine_grid_layout, "field 'nine_grid_layout'");
    view = finder.findRequiredView(source, R.id.add_img_ll, "field 'add_img_ll' and method 'onAddImageClick'");
    target.add_img_ll = finder.castView(view, R.id.add_img_ll, "field 'add_img_ll'");
    // The debouncing listener drops rapid repeat clicks, so a quick double tap reaches
    // onAddImageClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAddImageClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    view = finder.findRequiredView(source, R.id.commit_tv, "field 'commit_tv' and method 'onCommitClick'");
    target.commit_tv = finder.castView(view, R.id.commit_tv, "field 'commit_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCommitClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bottom_layout, "field 'bottom_layout'");
    target.bottom_layout = finder.castView(view, R.id.bottom_layout, "field 'bottom_layout'");
    view = finder.findRequiredView(source, R.id.type_tv, "field 'type_tv'");
    target.type_tv = finder.castView(view, R.id.type_tv, "field 'type_tv'");
    view = finder.findRequiredView(source, R.id.question_type_rl, "field 'question_type_rl' and method 'onQuestionClick'");
    target.question_type_rl = finder.castView(view, R.id.question_type_rl, "field 'question_type_rl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onQuestionClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ask_et, "field 'ask_et'");
    target.ask_et = finder.castView(view, R.id.ask_et, "field 'ask_et'");
    view = finder.findRequiredView(source, R.id.arrow_iv, "field 'arrow_iv'");
    target.arrow_iv = finder.castView(view, R.id.arrow_iv, "field 'arrow_iv'");
    // back_iv gets only a click handler and no field, which is why unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.back_iv, "method 'onBackClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared here; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.top_ll = null;
    target.ekBar = null;
    target.nine_grid_layout = null;
    target.add_img_ll = null;
    target.title_tv = null;
    target.commit_tv = null;
    target.bottom_layout = null;
    target.type_tv = null;
    target.question_type_rl = null;
    target.ask_et = null;
    target.arrow_iv = null;
  }
}
