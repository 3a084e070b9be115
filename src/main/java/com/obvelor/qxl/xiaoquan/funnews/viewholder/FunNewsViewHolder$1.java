package com.obvelor.qxl.xiaoquan.funnews.viewholder;

import com.obvelor.qxl.common.util.NavigationHelper;
import com.obvelor.qxl.common.widgets.ninegrid.ImageLinearLayout;

import java.util.List;

/**
 * Opens the image viewer on the list captured when the row was bound, starting at the tapped
 * index.
 */
class FunNewsViewHolder$1 implements ImageLinearLayout.OnImageLinearClickListner {
  final /* synthetic */ FunNewsViewHolder this$0;
  final /* synthetic */ List val$images;

  FunNewsViewHolder$1(FunNewsViewHolder this$0, List val$images) {
    this.this$0 = this$0;
    this.val$images = val$images;
  }

  @Override
  public void OnClick(int index) {
    NavigationHelper.openImageList(this.this$0.imageLinearLayout.getContext(), this.val$images, index);
  }
}
