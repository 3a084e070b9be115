/*
 * Connects AboutActivity's layout to its fields and click handling. bind looks up each required
 * view by id and casts it into the matching target field. For the cancel, evaluate, notification
 * and check-version views it also attaches a listener that forwards clicks to target.onClick.
 * unbind clears all six fields, and AboutActivity.onDestroy triggers it.
 */
package com.obvelor.qxl.me.about.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

public class AboutActivity$$ViewBinder<T extends com.obvelor.qxl.me.about.activities.AboutActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener must be attached right after its view
    // is stored and before the next lookup reassigns the local.
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.cancel, "field 'backView' and method 'onClick'");
    target.backView = finder.castView(view, R.id.cancel, "field 'backView'");
    view.setOnClickListener(new CancelClickListener(this, target));
    view = finder.findRequiredView(source, R.id.version_name, "field 'versionView'");
    target.versionView = finder.castView(view, R.id.version_name, "field 'versionView'");
    view = finder.findRequiredView(source, R.id.to_evaluate, "field 'toEvaluateBtn' and method 'onClick'");
    target.toEvaluateBtn = finder.castView(view, R.id.to_evaluate, "field 'toEvaluateBtn'");
    view.setOnClickListener(new EvaluateClickListener(this, target));
    view = finder.findRequiredView(source, R.id.sys_notification, "field 'sysNotificationBtn' and method 'onClick'");
    target.sysNotificationBtn = finder.castView(view, R.id.sys_notification, "field 'sysNotificationBtn'");
    view.setOnClickListener(new NotificationClickListener(this, target));
    view = finder.findRequiredView(source, R.id.check_version, "field 'checkVersionBtn' and method 'onClick'");
    target.checkVersionBtn = finder.castView(view, R.id.check_version, "field 'checkVersionBtn'");
    view.setOnClickListener(new CheckVersionClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields lets the views go once the activity is destroyed.
    target.titleView = null;
    target.backView = null;
    target.versionView = null;
    target.toEvaluateBtn = null;
    target.sysNotificationBtn = null;
    target.checkVersionBtn = null;
  }
}
