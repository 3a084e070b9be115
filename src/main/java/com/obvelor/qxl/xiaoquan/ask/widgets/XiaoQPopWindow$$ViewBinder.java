/*
 * Assigns the question_type_view view from the inflated layout to XiaoQPopWindow.mRecyclerView,
 * cast to RecyclerView. findRequiredView fails when the id is missing, and unbind sets the field
 * to null.
 */
package com.obvelor.qxl.xiaoquan.ask.widgets;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("unchecked")
public class XiaoQPopWindow$$ViewBinder<T extends com.obvelor.qxl.xiaoquan.ask.widgets.XiaoQPopWindow> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.question_type_view, "field 'mRecyclerView'"), R.id.question_type_view, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
