/*
 * Looks up the choose-picture dialog's views by id and hooks their clicks to the dialog's handler
 * methods. The choose-picture and take-photo views are stored in fields and call their own
 * handlers. The background and cancel views both call backgroundClick and are not kept.
 */
package com.obvelor.qxl.me.settings.widgets;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obvelor.qxl.R;

public class ChoosePicDialog$$ViewBinder<T extends ChoosePicDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description if the layout has no view with the id, so the
    // dialog's layout must contain all four ids.
    view = finder.findRequiredView(source, R.id.choose_pic, "field 'choosePicBtn' and method 'choosePicClick'");
    target.choosePicBtn = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so one tap triggers the handler
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.choosePicClick();
      }
    });
    view = finder.findRequiredView(source, R.id.take_photo, "field 'takPhotoBtn' and method 'takePhotoClick'");
    target.takPhotoBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.takePhotoClick();
      }
    });
    view = finder.findRequiredView(source, R.id.background, "method 'backgroundClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.backgroundClick();
      }
    });
    // Cancel shares backgroundClick with the background, so it only dismisses and never reaches
    // the listener.
    view = finder.findRequiredView(source, R.id.cancel, "method 'backgroundClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.backgroundClick();
      }
    });
  }

  /**
   * Only the two stored fields are cleared; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.choosePicBtn = null;
    target.takPhotoBtn = null;
  }
}
