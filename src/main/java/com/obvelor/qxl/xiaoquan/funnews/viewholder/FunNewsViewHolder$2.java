package com.obvelor.qxl.xiaoquan.funnews.viewholder;

import android.text.TextUtils;
import android.view.View;

import com.obvelor.qxl.xiaoquan.funnews.models.FunNews;

class FunNewsViewHolder$2 implements View.OnClickListener {
  final /* synthetic */ FunNewsViewHolder this$0;

  FunNewsViewHolder$2(FunNewsViewHolder this$0) {
    this.this$0 = this$0;
  }

  @Override
  public void onClick(View v) {
    // 正文中的可点击文字被点击，其内容描述即为点击的文字
    CharSequence spanName = v.getContentDescription();
    // The tapped topic text comes from the view's content description. It is stored on the item
    // before code 2 is sent, so the listener can read it. An empty description is ignored.
    if ((this.this$0.listener != null) && !TextUtils.isEmpty(spanName) && (this.this$0.data instanceof FunNews)) {
      FunNews item = (FunNews) this.this$0.data;
      item.setSpanName(spanName.toString());
      this.this$0.listener.onItemClick(this.this$0.data, 2);
    }
  }
}
