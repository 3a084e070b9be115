/*
 * Looks up the required img, title and content views by id and assigns them to the holder, casting
 * img to RoundedImageView and the other two to TextView. If any id is missing, findRequiredView
 * fails with the given description. unbind sets all three fields back to null.
 */
package com.obvelor.qxl.home.homenews.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.widgets.circle.RoundedImageView;

public class HomeNewsViewHolder$$ViewBinder<T extends HomeNewsViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T holder, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img, "field 'image'");
    holder.image = finder.<RoundedImageView>castView(view, R.id.img, "field 'image'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    holder.title = finder.<TextView>castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    holder.content = finder.<TextView>castView(view, R.id.content, "field 'content'");
  }

  @Override public void unbind(T holder) {
    holder.image = null;
    holder.title = null;
    holder.content = null;
  }
}
