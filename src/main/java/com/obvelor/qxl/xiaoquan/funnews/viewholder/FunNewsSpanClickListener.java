/*
 * Handles taps on clickable words in a FunNewsViewHolder's body text and reports them to the
 * holder's listener as action 2. It reads the holder's fields at tap time, so it follows whatever
 * the holder currently shows.
 */
package com.obvelor.qxl.xiaoquan.funnews.viewholder;

import android.text.TextUtils;
import android.view.View;

import com.obvelor.qxl.xiaoquan.funnews.models.FunNews;

class FunNewsSpanClickListener implements View.OnClickListener {
  final FunNewsViewHolder holder;

  FunNewsSpanClickListener(FunNewsViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public void onClick(View v) {
    // 正文中的可点击文字被点击，其内容描述即为点击的文字
    CharSequence spanName = v.getContentDescription();
    // Does nothing without a listener, with empty description text, or when the data is not a
    // FunNews.
    if ((holder.listener != null) && !TextUtils.isEmpty(spanName) && (holder.data instanceof FunNews)) {
      FunNews item = (FunNews) holder.data;
      item.setSpanName(spanName.toString());
      holder.listener.onItemClick(holder.data, 2);
    }
  }
}
