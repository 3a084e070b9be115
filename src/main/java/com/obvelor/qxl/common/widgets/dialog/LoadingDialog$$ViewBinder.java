/*
 * ButterKnife view binder for LoadingDialog. bind finds the progress image, the text view and the
 * container by id and assigns them to the dialog's fields. unbind sets all three fields back to
 * null.
 */
package com.obvelor.qxl.common.widgets.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

public class LoadingDialog$$ViewBinder<T extends LoadingDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each lookup fails with an error naming the field if the id is absent from the inflated
    // layout.
    view = finder.findRequiredView(source, R.id.progressImg, "field 'progressImg'");
    target.progressImg = finder.castView(view, R.id.progressImg, "field 'progressImg'");
    view = finder.findRequiredView(source, R.id.tv, "field 'tv'");
    target.tv = finder.castView(view, R.id.tv, "field 'tv'");
    view = finder.findRequiredView(source, R.id.LinearLayout, "field 'LinearLayout'");
    target.LinearLayout = finder.castView(view, R.id.LinearLayout, "field 'LinearLayout'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the dialog's references to its views.
    target.progressImg = null;
    target.tv = null;
    target.LinearLayout = null;
  }
}
