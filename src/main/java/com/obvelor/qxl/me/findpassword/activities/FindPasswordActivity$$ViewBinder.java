/*
 * Looks up each required view in the source by id, casts it into the matching FindPasswordActivity
 * field, and attaches debouncing click listeners to the send-code, cancel and save views. Each of
 * those listeners forwards to the activity's onClick. The cancel and save views only get listeners
 * and are never stored. unbind therefore clears just the six stored view fields.
 */
package com.obvelor.qxl.me.findpassword.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

public class FindPasswordActivity$$ViewBinder<T extends FindPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.tel, "field 'telEdit'");
    target.telEdit = finder.castView(view, R.id.tel, "field 'telEdit'");
    view = finder.findRequiredView(source, R.id.code, "field 'codeEdit'");
    target.codeEdit = finder.castView(view, R.id.code, "field 'codeEdit'");
    // One lookup serves both the stored field and the click listener, so its description string
    // names both uses.
    view = finder.findRequiredView(source, R.id.send_code, "field 'sendCodeBtn' and method 'onClick'");
    target.sendCodeBtn = finder.castView(view, R.id.send_code, "field 'sendCodeBtn'");
    // The binder and target passed here are kept by the listener. The same onClick receives every
    // click, and it tells the views apart by id.
    view.setOnClickListener(new FindPasswordSendCodeListener(this, target));
    view = finder.findRequiredView(source, R.id.new_password, "field 'newPasswordEdit'");
    target.newPasswordEdit = finder.castView(view, R.id.new_password, "field 'newPasswordEdit'");
    view = finder.findRequiredView(source, R.id.re_password, "field 'rePasswordEdit'");
    target.rePasswordEdit = finder.castView(view, R.id.re_password, "field 'rePasswordEdit'");
    view = finder.findRequiredView(source, R.id.cancel, "method 'onClick'");
    view.setOnClickListener(new FindPasswordCancelListener(this, target));
    view = finder.findRequiredView(source, R.id.save, "method 'onClick'");
    view.setOnClickListener(new FindPasswordSaveListener(this, target));
  }

  /**
   * Only the stored fields are nulled; the listeners attached in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.titleView = null;
    target.telEdit = null;
    target.codeEdit = null;
    target.sendCodeBtn = null;
    target.newPasswordEdit = null;
    target.rePasswordEdit = null;
  }
}
