/*
 * Binds the settings activity's layout. It looks up each view by id, stores eight of them in the
 * activity's fields, and attaches nine debounced click listeners that call the activity's handler
 * methods. Each lookup is required, so bind fails if an id is missing from the layout that was set
 * beforehand. unbind clears only the stored fields.
 */
package com.obvelor.qxl.me.settings.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

public class MeSettingActivity$$ViewBinder<T extends MeSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // head and password are both kept as fields and made clickable, so the one view found is
    // reused for the cast and for the listener.
    view = finder.findRequiredView(source, R.id.head, "field 'headView' and method 'onHeadClick'");
    target.headView = finder.castView(view, R.id.head, "field 'headView'");
    view.setOnClickListener(new HeadClickListener(this, target));
    // The description string appears only in the error ButterKnife raises when a view is missing
    // or has the wrong type.
    target.niNameView = finder.castView(finder.findRequiredView(source, R.id.nic_name, "field 'niNameView'"), R.id.nic_name, "field 'niNameView'");
    target.userNameView = finder.castView(finder.findRequiredView(source, R.id.uname, "field 'userNameView'"), R.id.uname, "field 'userNameView'");
    target.sexView = finder.castView(finder.findRequiredView(source, R.id.sex, "field 'sexView'"), R.id.sex, "field 'sexView'");
    target.signView = finder.castView(finder.findRequiredView(source, R.id.sign, "field 'signView'"), R.id.sign, "field 'signView'");
    view = finder.findRequiredView(source, R.id.password, "field 'passwordView' and method 'onPasswordClick'");
    target.passwordView = finder.castView(view, R.id.password, "field 'passwordView'");
    view.setOnClickListener(new PasswordClickListener(this, target));
    target.telView = finder.castView(finder.findRequiredView(source, R.id.tel, "field 'telView'"), R.id.tel, "field 'telView'");
    target.titleView = finder.castView(finder.findRequiredView(source, R.id.title, "field 'titleView'"), R.id.title, "field 'titleView'");
    // From here on, the views are only click targets and no field keeps them, so unbind has
    // nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.cancel, "method 'onBack'");
    view.setOnClickListener(new BackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.nic_name_title, "method 'onNickNameClick'");
    view.setOnClickListener(new NickNameClickListener(this, target));
    view = finder.findRequiredView(source, R.id.sex_title, "method 'onSexClick'");
    view.setOnClickListener(new SexClickListener(this, target));
    view = finder.findRequiredView(source, R.id.sign_title, "method 'onSignClick'");
    view.setOnClickListener(new SignClickListener(this, target));
    view = finder.findRequiredView(source, R.id.edu, "method 'onEduClick'");
    view.setOnClickListener(new EduClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tel_title, "method 'onTelClick'");
    view.setOnClickListener(new TelClickListener(this, target));
    view = finder.findRequiredView(source, R.id.logout, "method 'onLogoutClick'");
    view.setOnClickListener(new LogoutClickListener(this, target));
  }

  /**
   * Nulls the eight stored views. The listeners set during bind stay on their views and still
   * refer to the activity.
   */
  @Override public void unbind(T target) {
    target.headView = null;
    target.niNameView = null;
    target.userNameView = null;
    target.sexView = null;
    target.signView = null;
    target.passwordView = null;
    target.telView = null;
    target.titleView = null;
  }
}
