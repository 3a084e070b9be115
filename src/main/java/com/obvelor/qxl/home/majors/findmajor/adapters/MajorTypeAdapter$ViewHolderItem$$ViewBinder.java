/*
 * Binds the three views of a MajorTypeAdapter row holder to the row layout by id: the title text,
 * the image and the background layout. Each lookup is required, so a missing id stops binding with
 * an error naming the field. unbind clears all three references.
 */
package com.obvelor.qxl.home.majors.findmajor.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

public class MajorTypeAdapter$ViewHolderItem$$ViewBinder<T extends MajorTypeAdapter.ViewHolderItem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.title, "field 'titleView'");
    target.titleView = (TextView) finder.castView(view, R.id.title, "field 'titleView'");
    view = (View) finder.findRequiredView(source, R.id.bg_area_sild, "field 'bg_area_sild'");
    target.bg_area_sild = (ImageView) finder.castView(view, R.id.bg_area_sild, "field 'bg_area_sild'");
    view = (View) finder.findRequiredView(source, R.id.bg_area_backgroup, "field 'bg_area_backgroup'");
    target.bg_area_backgroup = (RelativeLayout) finder.castView(view, R.id.bg_area_backgroup, "field 'bg_area_backgroup'");
  }

  @Override public void unbind(T target) {
    target.titleView = null;
    target.bg_area_sild = null;
    target.bg_area_backgroup = null;
  }
}
