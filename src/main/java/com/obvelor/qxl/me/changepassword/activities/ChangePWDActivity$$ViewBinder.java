/*
 * Binds ChangePWDActivity's views for ButterKnife. bind looks up each required view in source by
 * resource id and casts it into the matching activity field. It also gives the cancel and save
 * views debounced click listeners that call back into the activity. unbind clears the four view
 * fields and leaves the listeners on the views. findRequiredView throws, naming the description
 * string, when an id is absent from the inflated layout, so bind must run after setContentView.
 */
package com.obvelor.qxl.me.changepassword.activities;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obvelor.qxl.R;

public class ChangePWDActivity$$ViewBinder<T extends ChangePWDActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.old_password, "field 'oldPassEdit'");
    target.oldPassEdit = finder.castView(view, R.id.old_password, "field 'oldPassEdit'");
    view = finder.findRequiredView(source, R.id.re_password, "field 'rePassEdit'");
    target.rePassEdit = finder.castView(view, R.id.re_password, "field 'rePassEdit'");
    view = finder.findRequiredView(source, R.id.new_password, "field 'newPassEdit'");
    target.newPassEdit = finder.castView(view, R.id.new_password, "field 'newPassEdit'");
    view = finder.findRequiredView(source, R.id.title, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.cancel, "method 'cancel'");
    // The cancel and save views are kept in no field; each is only given a listener that holds
    // this binder and the target.
    view.setOnClickListener(new CancelClickListener(this,target));
    view = finder.findRequiredView(source, R.id.save, "method 'save'");
    view.setOnClickListener(new SaveClickListener(this,target));
  }

  @Override public void unbind(T target) {
    target.oldPassEdit = null;
    target.rePassEdit = null;
    target.newPassEdit = null;
    target.titleView = null;
  }
}
