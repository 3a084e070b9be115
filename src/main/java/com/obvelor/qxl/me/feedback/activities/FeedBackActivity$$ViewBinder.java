/*
 * Connects the feedback layout to FeedBackActivity. bind looks up nine views by id, casts each
 * into the activity's matching field, and attaches listeners to the choose-type, cancel and save
 * views that all call the activity's onClick. unbind clears the same nine fields, so the activity
 * no longer holds views after it is destroyed. ButterKnife.bind in onCreate runs bind and
 * ButterKnife.unbind in onDestroy runs unbind, so binding must happen after setContentView.
 */
package com.obvelor.qxl.me.feedback.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

public class FeedBackActivity$$ViewBinder<T extends FeedBackActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is missing from the layout, and each description string
   * names the field or method in that error. The single view variable is reused so that each
   * listener is set on the view that was just found.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.choose_type, "field 'chooseTypeView' and method 'onClick'");
    target.chooseTypeView = finder.castView(view, R.id.choose_type, "field 'chooseTypeView'");
    view.setOnClickListener(new ChooseTypeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.cancel, "field 'backView' and method 'onClick'");
    target.backView = finder.castView(view, R.id.cancel, "field 'backView'");
    view.setOnClickListener(new CancelClickListener(this, target));
    view = finder.findRequiredView(source, R.id.save, "field 'saveView' and method 'onClick'");
    target.saveView = finder.castView(view, R.id.save, "field 'saveView'");
    view.setOnClickListener(new SaveClickListener(this, target));
    view = finder.findRequiredView(source, R.id.content, "field 'contentView'");
    target.contentView = finder.castView(view, R.id.content, "field 'contentView'");
    view = finder.findRequiredView(source, R.id.account, "field 'accountView'");
    target.accountView = finder.castView(view, R.id.account, "field 'accountView'");
    view = finder.findRequiredView(source, R.id.name, "field 'nameView'");
    target.nameView = finder.castView(view, R.id.name, "field 'nameView'");
    view = finder.findRequiredView(source, R.id.email, "field 'emailView'");
    target.emailView = finder.castView(view, R.id.email, "field 'emailView'");
    view = finder.findRequiredView(source, R.id.device_no, "field 'deviceNoView'");
    target.deviceNoView = finder.castView(view, R.id.device_no, "field 'deviceNoView'");
  }

  @Override public void unbind(T target) {
    target.titleView = null;
    target.chooseTypeView = null;
    target.backView = null;
    target.saveView = null;
    target.contentView = null;
    target.accountView = null;
    target.nameView = null;
    target.emailView = null;
    target.deviceNoView = null;
  }
}
