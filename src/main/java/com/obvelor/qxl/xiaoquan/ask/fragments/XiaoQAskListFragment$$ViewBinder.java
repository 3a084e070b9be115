/*
 * ButterKnife binder for XiaoQAskListFragment. bind looks up the tab strip and the question-type
 * layout into the fragment's fields, and gives the arrow view a debounced listener that calls the
 * fragment's onClick. findRequiredView fails when an id is missing from the layout. unbind clears
 * the two fields.
 */
package com.obvelor.qxl.xiaoquan.ask.fragments;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.widgets.tabs.CommonTabLayout;

public class XiaoQAskListFragment$$ViewBinder<T extends XiaoQAskListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sliding_tabs, "field 'slidingTabs'");
    target.slidingTabs = finder.castView(view, R.id.sliding_tabs, "field 'slidingTabs'");
    view = finder.findRequiredView(source, R.id.question_type_layout, "field 'questionTypeLayout'");
    target.questionTypeLayout = finder.castView(view, R.id.question_type_layout, "field 'questionTypeLayout'");
    // The arrow is not kept in a field; only its click listener is attached.
    view = finder.findRequiredView(source, R.id.question_type_arrow, "method 'onClick'");
    view.setOnClickListener(new ArrowClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.slidingTabs = null;
    target.questionTypeLayout = null;
  }
}
