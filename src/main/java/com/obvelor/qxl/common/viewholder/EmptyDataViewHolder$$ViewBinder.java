/*
 * Binds EmptyDataViewHolder's seven view fields to views found by their resource ids inside a
 * source, and clears those fields again on unbind.
 */
package com.obvelor.qxl.common.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

public class EmptyDataViewHolder$$ViewBinder<T extends com.obvelor.qxl.common.viewholder.EmptyDataViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.customImg = (ImageView)(finder.castView((View) finder.findRequiredView(source, R.id.custom_img, "field 'customImg'"), R.id.custom_img, "field 'customImg'"));
    target.customTextTi1 = (TextView)(finder.castView((View) finder.findRequiredView(source, R.id.custom_text_ti1, "field 'customTextTi1'"), R.id.custom_text_ti1, "field 'customTextTi1'"));
    target.customButton = (Button)(finder.castView((View) finder.findRequiredView(source, R.id.custom_button, "field 'customButton'"), R.id.custom_button, "field 'customButton'"));
    target.emptyLayout = (RelativeLayout)(finder.castView((View) finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'"), R.id.empty_layout, "field 'emptyLayout'"));
    target.netErrorReload = (ImageView)(finder.castView((View) finder.findRequiredView(source, R.id.net_error_reload, "field 'netErrorReload'"), R.id.net_error_reload, "field 'netErrorReload'"));
    target.progressImg = (ImageView)(finder.castView((View) finder.findRequiredView(source, R.id.progressImg, "field 'progressImg'"), R.id.progressImg, "field 'progressImg'"));
    target.net404 = (ImageView)(finder.castView((View) finder.findRequiredView(source, R.id.net_404, "field 'net404'"), R.id.net_404, "field 'net404'"));
  }

  @Override
  public void unbind(T target) {
    target.customImg = null;
    target.customTextTi1 = null;
    target.customButton = null;
    target.emptyLayout = null;
    target.netErrorReload = null;
    target.progressImg = null;
    target.net404 = null;
  }
}
