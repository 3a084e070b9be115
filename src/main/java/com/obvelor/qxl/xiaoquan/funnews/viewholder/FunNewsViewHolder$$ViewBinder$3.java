/*
 * Click listener for the comment tab. After ButterKnife's debounce it calls commentClick on the
 * target holder; this$0 refers to the binder that installed it and is not read.
 */
package com.obvelor.qxl.xiaoquan.funnews.viewholder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FunNewsViewHolder$$ViewBinder$3 extends DebouncingOnClickListener {
  final /* synthetic */ FunNewsViewHolder$$ViewBinder this$0;
  final /* synthetic */ FunNewsViewHolder val$target;

  FunNewsViewHolder$$ViewBinder$3(FunNewsViewHolder$$ViewBinder this$0, FunNewsViewHolder val$target) {
    this.this$0 = this$0;
    this.val$target = val$target;
  }

  @Override
  public void doClick(View view) {
    this.val$target.commentClick();
  }
}
