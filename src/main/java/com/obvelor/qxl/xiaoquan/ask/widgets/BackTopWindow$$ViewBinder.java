/*
 * Looks up the back_top view in the inflated layout and assigns it to BackTopWindow.backTopView,
 * cast to the field's TextView type. unbind clears the field again.
 */
package com.obvelor.qxl.xiaoquan.ask.widgets;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("unchecked")
public class BackTopWindow$$ViewBinder<T extends com.obvelor.qxl.xiaoquan.ask.widgets.BackTopWindow> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.backTopView = finder.castView((View) finder.findRequiredView(source, R.id.back_top, "field 'backTopView'"), R.id.back_top, "field 'backTopView'");
  }

  @Override public void unbind(T target) {
    target.backTopView = null;
  }
}
