/*
 * Looks up the seven views of a notice row by id and stores each in the same-named ViewHolderItem
 * field; unbind nulls those seven fields again.
 */
package com.obvelor.qxl.xiaoquan.ask.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

public class NoticeAdapter$ViewHolderItem$$ViewBinder<T extends NoticeAdapter.ViewHolderItem> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the row has no such id. castView casts to the field's declared
    // type, here CircleImageView, and fails on a mismatch; each quoted string names the field for
    // that error.
    view = finder.findRequiredView(source, R.id.head_iv, "field 'head_iv'");
    target.head_iv = finder.castView(view, R.id.head_iv, "field 'head_iv'");
    view = finder.findRequiredView(source, R.id.name_tv, "field 'name_tv'");
    target.name_tv = finder.castView(view, R.id.name_tv, "field 'name_tv'");
    view = finder.findRequiredView(source, R.id.time_tv, "field 'time_tv'");
    target.time_tv = finder.castView(view, R.id.time_tv, "field 'time_tv'");
    view = finder.findRequiredView(source, R.id.delete_tv, "field 'delete_tv'");
    target.delete_tv = finder.castView(view, R.id.delete_tv, "field 'delete_tv'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    view = finder.findRequiredView(source, R.id.type_iv, "field 'type_iv'");
    target.type_iv = finder.castView(view, R.id.type_iv, "field 'type_iv'");
    view = finder.findRequiredView(source, R.id.content_tv, "field 'content_tv'");
    target.content_tv = finder.castView(view, R.id.content_tv, "field 'content_tv'");
  }

  /**
   * Clearing the fields lets the holder stop referencing the row's views once it is unbound.
   */
  @Override public void unbind(T target) {
    target.head_iv = null;
    target.name_tv = null;
    target.time_tv = null;
    target.delete_tv = null;
    target.title_tv = null;
    target.type_iv = null;
    target.content_tv = null;
  }
}
