/*
 * Fills AskDetailQuestinViewHolder's @Bind fields from the inflated header when
 * ButterKnife.bind(holder, view) runs, and wires the follow button to the holder's onFollow.
 * unbind clears every field it set. Each lookup uses findRequiredView, so ButterKnife fails the
 * bind if any of the eleven ids is missing from the layout.
 */
package com.obvelor.qxl.xiaoquan.ask.viewholder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class AskDetailQuestinViewHolder$$ViewBinder<T extends com.obvelor.qxl.xiaoquan.ask.viewholder.AskDetailQuestinViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Several ids differ from their field names: head to headView, intro to introView, time to
    // timeView, right_time to rightTime, show_msg to showMsg, top_banna to topBanna. The
    // description strings use the field names.
    target.headView = finder.castView((View) finder.findRequiredView(source, com.obvelor.qxl.R.id.head, "field 'headView'"), com.obvelor.qxl.R.id.head, "field 'headView'");
    // The follow view is held in a local because it is both assigned to a field and given the
    // click listener. Its description names the field and onFollow.
    view = finder.findRequiredView(source, com.obvelor.qxl.R.id.follow, "field 'follow' and method 'onFollow'");
    target.follow = finder.castView(view, com.obvelor.qxl.R.id.follow, "field 'follow'");
    // Debounced like the answer row's like view, so a quick double tap sends a single onFollow.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFollow(clickedView);
      }
    });
    target.username = finder.castView((View) finder.findRequiredView(source, com.obvelor.qxl.R.id.username, "field 'username'"), com.obvelor.qxl.R.id.username, "field 'username'");
    target.introView = finder.castView((View) finder.findRequiredView(source, com.obvelor.qxl.R.id.intro, "field 'introView'"), com.obvelor.qxl.R.id.intro, "field 'introView'");
    target.content = finder.castView((View) finder.findRequiredView(source, com.obvelor.qxl.R.id.content, "field 'content'"), com.obvelor.qxl.R.id.content, "field 'content'");
    target.browse = finder.castView((View) finder.findRequiredView(source, com.obvelor.qxl.R.id.browse, "field 'browse'"), com.obvelor.qxl.R.id.browse, "field 'browse'");
    target.timeView = finder.castView((View) finder.findRequiredView(source, com.obvelor.qxl.R.id.time, "field 'timeView'"), com.obvelor.qxl.R.id.time, "field 'timeView'");
    // The image grid is cast to the holder's ImageLinearLayout field type. castView fails the bind
    // if the view in the layout has another type.
    target.iv_ngrid_layout = finder.castView((View) finder.findRequiredView(source, com.obvelor.qxl.R.id.iv_ngrid_layout, "field 'iv_ngrid_layout'"), com.obvelor.qxl.R.id.iv_ngrid_layout, "field 'iv_ngrid_layout'");
    target.rightTime = finder.castView((View) finder.findRequiredView(source, com.obvelor.qxl.R.id.right_time, "field 'rightTime'"), com.obvelor.qxl.R.id.right_time, "field 'rightTime'");
    target.showMsg = finder.castView((View) finder.findRequiredView(source, com.obvelor.qxl.R.id.show_msg, "field 'showMsg'"), com.obvelor.qxl.R.id.show_msg, "field 'showMsg'");
    target.topBanna = finder.castView((View) finder.findRequiredView(source, com.obvelor.qxl.R.id.top_banna, "field 'topBanna'"), com.obvelor.qxl.R.id.top_banna, "field 'topBanna'");
  }

  @Override
  public void unbind(T target) {
    // Nulls each field so the holder stops referencing the header's views. The follow view keeps
    // its click listener.
    target.headView = null;
    target.follow = null;
    target.username = null;
    target.introView = null;
    target.content = null;
    target.browse = null;
    target.timeView = null;
    target.iv_ngrid_layout = null;
    target.rightTime = null;
    target.showMsg = null;
    target.topBanna = null;
  }
}
