/*
 * Looks up the ten views of a question row by id and stores each in its ViewHolderItem field;
 * unbind nulls the same ten fields.
 */
package com.obvelor.qxl.xiaoquan.ask.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

public class XiaoQAskAdapter$ViewHolderItem$$ViewBinder<T extends XiaoQAskAdapter.ViewHolderItem> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the row lacks the id, and castView casts to the field's type;
    // the quoted name labels the field in either error.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.browse_count, "field 'browseCount'");
    target.browseCount = finder.castView(view, R.id.browse_count, "field 'browseCount'");
    view = finder.findRequiredView(source, R.id.add_ts, "field 'addTs'");
    target.addTs = finder.castView(view, R.id.add_ts, "field 'addTs'");
    // iv_ngrid_layout must be an ImageLinearLayout, and headImgMore and meAnswerMore must be
    // RelativeLayouts, matching their field types.
    view = finder.findRequiredView(source, R.id.iv_ngrid_layout, "field 'iv_ngrid_layout'");
    target.iv_ngrid_layout = finder.castView(view, R.id.iv_ngrid_layout, "field 'iv_ngrid_layout'");
    view = finder.findRequiredView(source, R.id.head_img_more, "field 'headImgMore'");
    target.headImgMore = finder.castView(view, R.id.head_img_more, "field 'headImgMore'");
    view = finder.findRequiredView(source, R.id.me_answer_more, "field 'meAnswerMore'");
    target.meAnswerMore = finder.castView(view, R.id.me_answer_more, "field 'meAnswerMore'");
    // The three header images must be bound before ViewHolderItem's constructor collects them into
    // headerImages, which it does right after ButterKnife.bind.
    view = finder.findRequiredView(source, R.id.image_header1, "field 'imageHeader1'");
    target.imageHeader1 = finder.castView(view, R.id.image_header1, "field 'imageHeader1'");
    view = finder.findRequiredView(source, R.id.image_header2, "field 'imageHeader2'");
    target.imageHeader2 = finder.castView(view, R.id.image_header2, "field 'imageHeader2'");
    view = finder.findRequiredView(source, R.id.image_header3, "field 'imageHeader3'");
    target.imageHeader3 = finder.castView(view, R.id.image_header3, "field 'imageHeader3'");
    // rightRrrow is made visible by ViewHolderItem.loadImage whenever any avatar loads.
    view = finder.findRequiredView(source, R.id.right_arrow, "field 'rightRrrow'");
    target.rightRrrow = finder.castView(view, R.id.right_arrow, "field 'rightRrrow'");
  }

  /**
   * Nulling the fields lets the holder drop its references to the row's views after unbinding.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.browseCount = null;
    target.addTs = null;
    target.iv_ngrid_layout = null;
    target.headImgMore = null;
    target.meAnswerMore = null;
    target.imageHeader1 = null;
    target.imageHeader2 = null;
    target.imageHeader3 = null;
    target.rightRrrow = null;
  }
}
