/*
 * Looks up the change-phone screen's views in source, stores them in ChangeTelActivity's
 * package-private fields and attaches the three click listeners. bind has to run after the layout
 * is inflated, because findRequiredView throws when an id is absent. unbind nulls the same six
 * view fields afterwards. Each listener keeps this binder and the target, and calls one of the
 * target's package-private methods.
 */
package com.obvelor.qxl.me.changetel.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

public class ChangeTelActivity$$ViewBinder<T extends ChangeTelActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each description string names the field or method that its id feeds. It appears in the error
   * raised when that view is missing.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.code, "field 'codeEdit'");
    target.codeEdit = finder.castView(view, R.id.code, "field 'codeEdit'");
    view = finder.findRequiredView(source, R.id.old_tel, "field 'oldTelEdit'");
    target.oldTelEdit = finder.castView(view, R.id.old_tel, "field 'oldTelEdit'");
    view = finder.findRequiredView(source, R.id.tel, "field 'newTelEdit'");
    target.newTelEdit = finder.castView(view, R.id.tel, "field 'newTelEdit'");
    view = finder.findRequiredView(source, R.id.title, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.save, "field 'saveBtn' and method 'save'");
    target.saveBtn = finder.castView(view, R.id.save, "field 'saveBtn'");
    // The save view is both stored in saveBtn and given a listener that calls save(), so the
    // button can be disabled and re-enabled while it stays the click source.
    view.setOnClickListener(new SaveClickListener(this,target));
    view = finder.findRequiredView(source, R.id.send_code, "field 'sendCodeBtn' and method 'sendCode'");
    target.sendCodeBtn = finder.castView(view, R.id.send_code, "field 'sendCodeBtn'");
    view.setOnClickListener(new SendCodeClickListener(this,target));
    // The cancel view only gets a listener and is kept in no field, so unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.cancel, "method 'cancel'");
    view.setOnClickListener(new CancelClickListener(this,target));
  }

  @Override public void unbind(T target) {
    target.codeEdit = null;
    target.oldTelEdit = null;
    target.newTelEdit = null;
    target.titleView = null;
    target.saveBtn = null;
    target.sendCodeBtn = null;
  }
}
