/*
 * Binds the image row's single ImageView from the row layout and clears it on unbind. The finder
 * fails with the field name if the id is missing or the view is not an ImageView.
 */
package com.obvelor.qxl.xiaoquan.ask.adapters;

import android.view.View;
import android.widget.ImageView;

import com.obvelor.qxl.R;

public class ImageItenAdapter$ViewHolder$$ViewBinder<T extends ImageItenAdapter.ViewHolder>
		implements butterknife.ButterKnife.ViewBinder<T> {
	@SuppressWarnings("unchecked")
	@Override
	public void bind(butterknife.ButterKnife.Finder helper, T target, Object source) {
		View view;
		view = (View) helper.findRequiredView(source, R.id.imgage_item, "field 'imgage_item'");
		target.imgage_item = (ImageView) helper.castView(view, R.id.imgage_item, "field 'imgage_item'");
	}

	@Override
	public void unbind(T target) {
		target.imgage_item = null;
	}
}
