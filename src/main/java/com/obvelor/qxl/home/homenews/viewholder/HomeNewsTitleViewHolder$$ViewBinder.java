/*
 * Looks up the required title and more TextViews by id and assigns them to the holder; unbind sets
 * both back to null.
 */
package com.obvelor.qxl.home.homenews.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

public class HomeNewsTitleViewHolder$$ViewBinder<T extends HomeNewsTitleViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T holder, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    holder.title = finder.<TextView>castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.more, "field 'more'");
    holder.more = finder.<TextView>castView(view, R.id.more, "field 'more'");
  }

  @Override public void unbind(T holder) {
    holder.title = null;
    holder.more = null;
  }
}
