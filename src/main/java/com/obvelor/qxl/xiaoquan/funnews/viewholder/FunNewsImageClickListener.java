/*
 * Opens the image list through NavigationHelper at the tapped index, using the context of the
 * holder's image layout; each listener keeps the image list it was built with.
 */
package com.obvelor.qxl.xiaoquan.funnews.viewholder;

import com.obvelor.qxl.common.util.NavigationHelper;
import com.obvelor.qxl.common.widgets.ninegrid.ImageLinearLayout;

import java.util.List;

class FunNewsImageClickListener implements ImageLinearLayout.OnImageLinearClickListner {
  final FunNewsViewHolder holder;
  final List images;

  FunNewsImageClickListener(FunNewsViewHolder holder, List images) {
    this.holder = holder;
    this.images = images;
  }

  @Override
  public void OnClick(int index) {
    NavigationHelper.openImageList(holder.imageLinearLayout.getContext(), images, index);
  }
}
