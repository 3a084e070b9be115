/*
 * Attaches the image-browse screen's pager, title, delete button and cancel button to an
 * AskQuestionImageBrowseActivity, and routes debounced clicks on delete and cancel to
 * onDeleteClick and onCancelClick. unbind clears the four fields; the listeners stay on the views.
 */
package com.obvelor.qxl.xiaoquan.ask.activities;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.obvelor.qxl.R;

public class AskQuestionImageBrowseActivity$$ViewBinder<T extends AskQuestionImageBrowseActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.delete_tv, "field 'delete_tv' and method 'onDeleteClick'");
    target.delete_tv = finder.castView(view, R.id.delete_tv, "field 'delete_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onDeleteClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onCancelClick'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCancelClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.viewPager = null;
    target.title = null;
    target.delete_tv = null;
    target.cancel = null;
  }
}
