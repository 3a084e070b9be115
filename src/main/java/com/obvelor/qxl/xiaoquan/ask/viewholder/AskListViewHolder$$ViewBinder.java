/*
 * Binds an AskListViewHolder's fields to views in its item layout, and clears them again on
 * unbind. bind looks up each id under the source root, casts the view to the field's type and
 * stores it on the target. The three header avatars are collected into a single list. Fields are
 * assigned in a fixed order, and the holder's constructor calls ButterKnife.bind, so the fields
 * are set before setData reads them.
 */
package com.obvelor.qxl.xiaoquan.ask.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.widgets.circle.CircleImageView;

public class AskListViewHolder$$ViewBinder<T extends AskListViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent under source, and castView throws if the view is
    // not of the field's type. The quoted text names the field in either error.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.iv_ngrid_layout, "field 'ivNgridLayout'");
    target.ivNgridLayout = finder.castView(view, R.id.iv_ngrid_layout, "field 'ivNgridLayout'");
    view = finder.findRequiredView(source, R.id.browse_count, "field 'browseCount'");
    target.browseCount = finder.castView(view, R.id.browse_count, "field 'browseCount'");
    view = finder.findRequiredView(source, R.id.add_ts, "field 'addTs'");
    target.addTs = finder.castView(view, R.id.add_ts, "field 'addTs'");
    view = finder.findRequiredView(source, R.id.right_arrow, "field 'rightArrow'");
    target.rightArrow = finder.castView(view, R.id.right_arrow, "field 'rightArrow'");
    view = finder.findRequiredView(source, R.id.head_img_more, "field 'headImgMore'");
    target.headImgMore = finder.castView(view, R.id.head_img_more, "field 'headImgMore'");
    view = finder.findRequiredView(source, R.id.me_answer_more, "field 'meAnswerMore'");
    target.meAnswerMore = finder.castView(view, R.id.me_answer_more, "field 'meAnswerMore'");
    // The list keeps the order header1, header2, header3. showImageHead fills slots by index 0 to
    // 2, so this order decides which avatar shows first.
    target.imageViews = ButterKnife.Finder.listOf(
        finder.<CircleImageView>findRequiredView(source, R.id.image_header1, "field 'imageViews'"), 
        finder.<CircleImageView>findRequiredView(source, R.id.image_header2, "field 'imageViews'"), 
        finder.<CircleImageView>findRequiredView(source, R.id.image_header3, "field 'imageViews'"));
  }

  /**
   * After unbind every bound field is null, so the holder must not be given data again until it is
   * bound anew.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.ivNgridLayout = null;
    target.browseCount = null;
    target.addTs = null;
    target.rightArrow = null;
    target.headImgMore = null;
    target.meAnswerMore = null;
    target.imageViews = null;
  }
}
