/*
 * Connects a MyCommonListAdapter.ViewHolderItem to its row layout. bind looks up five views by
 * resource id in the source view, fails if any one is absent, casts each to its field's type and
 * stores it on the target. unbind clears the same five fields so the holder stops referencing
 * them. bind must run before any of the fields are read.
 */
package com.obvelor.qxl.me.commonlist.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

public class MyCommonListAdapter$ViewHolderItem$$ViewBinder<T extends MyCommonListAdapter.ViewHolderItem> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string only names the field in the error raised when the view is missing.
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.iv_ngrid_layout, "field 'ivNgridLayout'");
    target.ivNgridLayout = finder.castView(view, R.id.iv_ngrid_layout, "field 'ivNgridLayout'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.browse, "field 'browse'");
    target.browse = finder.castView(view, R.id.browse, "field 'browse'");
    view = finder.findRequiredView(source, R.id.del_img, "field 'del_img'");
    target.del_img = finder.castView(view, R.id.del_img, "field 'del_img'");
  }

  @Override
  public void unbind(T target) {
    target.content = null;
    target.ivNgridLayout = null;
    target.time = null;
    target.browse = null;
    target.del_img = null;
  }
}
