/*
 * Fills AskDetailAnswerViewHolder's @Bind fields from the inflated row when
 * ButterKnife.bind(holder, view) runs, and wires the like view to the holder's onLike. unbind
 * clears the same fields. Every lookup uses findRequiredView, so ButterKnife fails the bind when
 * an id is absent from the layout. The description strings only label that failure.
 */
package com.obvelor.qxl.xiaoquan.ask.viewholder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class AskDetailAnswerViewHolder$$ViewBinder<T extends com.obvelor.qxl.xiaoquan.ask.viewholder.AskDetailAnswerViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.head = finder.castView((View) finder.findRequiredView(source, com.obvelor.qxl.R.id.head, "field 'head'"), com.obvelor.qxl.R.id.head, "field 'head'");
    target.time = finder.castView((View) finder.findRequiredView(source, com.obvelor.qxl.R.id.time, "field 'time'"), com.obvelor.qxl.R.id.time, "field 'time'");
    target.username = finder.castView((View) finder.findRequiredView(source, com.obvelor.qxl.R.id.username, "field 'username'"), com.obvelor.qxl.R.id.username, "field 'username'");
    target.intro = finder.castView((View) finder.findRequiredView(source, com.obvelor.qxl.R.id.intro, "field 'intro'"), com.obvelor.qxl.R.id.intro, "field 'intro'");
    target.content = finder.castView((View) finder.findRequiredView(source, com.obvelor.qxl.R.id.content, "field 'content'"), com.obvelor.qxl.R.id.content, "field 'content'");
    // The like view is kept in a local because it both fills a field and receives a click
    // listener. Its description names both uses, so a failed lookup reports each.
    view = finder.findRequiredView(source, com.obvelor.qxl.R.id.likeImg, "field 'likeImg' and method 'onLike'");
    target.likeImg = finder.castView(view, com.obvelor.qxl.R.id.likeImg, "field 'likeImg'");
    // ButterKnife's DebouncingOnClickListener ignores repeat clicks until it re-enables itself, so
    // a fast double tap calls onLike once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLike(clickedView);
      }
    });
    target.answerTo = finder.castView((View) finder.findRequiredView(source, com.obvelor.qxl.R.id.answerTo, "field 'answerTo'"), com.obvelor.qxl.R.id.answerTo, "field 'answerTo'");
    target.paraentName = finder.castView((View) finder.findRequiredView(source, com.obvelor.qxl.R.id.paraentName, "field 'paraentName'"), com.obvelor.qxl.R.id.paraentName, "field 'paraentName'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field bind set so the holder no longer references the row's views. The click
    // listener set on likeImg stays on that view.
    target.head = null;
    target.time = null;
    target.username = null;
    target.intro = null;
    target.content = null;
    target.likeImg = null;
    target.answerTo = null;
    target.paraentName = null;
  }
}
