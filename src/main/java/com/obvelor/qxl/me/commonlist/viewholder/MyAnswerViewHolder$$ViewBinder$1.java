package com.obvelor.qxl.me.commonlist.viewholder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Handles taps on the delete image of a MyAnswerViewHolder. ButterKnife's debouncing listener
 * drops rapid repeat clicks, and doClick forwards the view to the target's onFollow.
 */
class MyAnswerViewHolder$$ViewBinder$1 extends DebouncingOnClickListener {
  final /* synthetic */ MyAnswerViewHolder$$ViewBinder this$0;

  final /* synthetic */ MyAnswerViewHolder val$target;

  MyAnswerViewHolder$$ViewBinder$1(MyAnswerViewHolder$$ViewBinder this$0, MyAnswerViewHolder val$target) {
    this.this$0 = this$0;
    this.val$target = val$target;
  }

  @Override
  public void doClick(View view) {
    val$target.onFollow(view);
  }
}
