/*
 * Binds the title TextView of a MajorAdapter row holder to its layout. The lookup fails if the row
 * layout lacks the id, and unbind clears the reference.
 */
package com.obvelor.qxl.home.majors.findmajor.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

public class MajorAdapter$ViewHolderItem$$ViewBinder<T extends MajorAdapter.ViewHolderItem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.title, "field 'titleView'");
    target.titleView = (TextView) finder.castView(view, R.id.title, "field 'titleView'");
  }

  @Override public void unbind(T target) {
    target.titleView = null;
  }
}
