/*
 * Connects the share_ll and ask_ll views of a XiaoQShareAndAskPopWindow layout. For each view,
 * bind assigns the LinearLayout field and attaches a click listener that calls back into the
 * window. unbind clears both fields.
 */
package com.obvelor.qxl.xiaoquan.ask.widgets;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("unchecked")
public class XiaoQShareAndAskPopWindow$$ViewBinder<T extends com.obvelor.qxl.xiaoquan.ask.widgets.XiaoQShareAndAskPopWindow> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.share_ll, "field 'share_ll' and method 'onShareClick'");
    target.share_ll = finder.castView(view, R.id.share_ll, "field 'share_ll'");
    // The same view found for the field also receives the click listener, so each id is looked up
    // once.
    view.setOnClickListener(
      new ShareClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ask_ll, "field 'ask_ll' and method 'onAskClick'");
    target.ask_ll = finder.castView(view, R.id.ask_ll, "field 'ask_ll'");
    view.setOnClickListener(
      new AskClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.share_ll = null;
    target.ask_ll = null;
  }
}
