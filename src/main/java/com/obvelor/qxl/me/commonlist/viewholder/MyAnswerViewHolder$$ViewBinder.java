/*
 * Connects a MyAnswerViewHolder to its row layout. bind finds eight required views by id, casts
 * each to its field's type, stores it on the target and hooks the image_del view up to onFollow.
 * unbind nulls the same eight fields and leaves the click listener on the view in place.
 */
package com.obvelor.qxl.me.commonlist.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

public class MyAnswerViewHolder$$ViewBinder<T extends MyAnswerViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The message names both the field and the onFollow method because this one view feeds both; a
    // missing image_del fails the whole bind.
    view = finder.findRequiredView(source, R.id.image_del, "field 'imageDel' and method 'onFollow'");
    target.imageDel = finder.castView(view, R.id.image_del, "field 'imageDel'");
    // The variable view still holds image_del at this point, so the listener must be attached
    // before the variable is reused for the next lookup.
    view.setOnClickListener(new MyAnswerViewHolder$$ViewBinder$1(this, target));
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.iv_ngrid_layout, "field 'ivNgridLayout'");
    target.ivNgridLayout = finder.castView(view, R.id.iv_ngrid_layout, "field 'ivNgridLayout'");
    view = finder.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'");
    target.linearLayout = finder.castView(view, R.id.linearLayout, "field 'linearLayout'");
    view = finder.findRequiredView(source, R.id.browse_count, "field 'browseCount'");
    target.browseCount = finder.castView(view, R.id.browse_count, "field 'browseCount'");
    view = finder.findRequiredView(source, R.id.add_ts, "field 'addTs'");
    target.addTs = finder.castView(view, R.id.add_ts, "field 'addTs'");
    view = finder.findRequiredView(source, R.id.linearLayout2, "field 'linearLayout2'");
    target.linearLayout2 = finder.castView(view, R.id.linearLayout2, "field 'linearLayout2'");
    view = finder.findRequiredView(source, R.id.linearLayout3, "field 'linearLayout3'");
    target.linearLayout3 = finder.castView(view, R.id.linearLayout3, "field 'linearLayout3'");
  }

  @Override
  public void unbind(T target) {
    target.imageDel = null;
    target.title = null;
    target.ivNgridLayout = null;
    target.linearLayout = null;
    target.browseCount = null;
    target.addTs = null;
    target.linearLayout2 = null;
    target.linearLayout3 = null;
  }
}
