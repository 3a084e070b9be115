/*
 * Links the row holder's high_school_title field to the view with that id in the row, and sets the
 * field back to null on unbind.
 */
package com.obvelor.qxl.me.selectuniversity.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

public class CollegeAdapter$ViewHolderItem$$ViewBinder<T extends CollegeAdapter.ViewHolderItem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The required lookup throws if the row has no view with this id, so a successful bind always
    // fills the field.
    view = finder.findRequiredView(source, R.id.high_school_title, "field 'high_school_title'");
    target.high_school_title = finder.castView(view, R.id.high_school_title, "field 'high_school_title'");
  }

  @Override public void unbind(T target) {
    target.high_school_title = null;
  }
}
