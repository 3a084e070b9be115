/*
 * Connects BannerViewHolder's fields to views in its layout by id and wires up its click handlers.
 * The select_university, select_major and recommd ImageViews each get a field and a click method.
 * The banner and loading views get only a field, and character_test gets only a click method. Each
 * lookup is required, so a missing id fails with the field or method description passed in. unbind
 * later clears the five field references.
 */
package com.obvelor.qxl.home.homenews.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.widgets.banner.ConvenientBanner;

public class BannerViewHolder$$ViewBinder<T extends BannerViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T holder, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.select_university, "field 'selectUniversityBtn' and method 'selectUniversityClick'");
    holder.selectUniversityBtn = finder.<ImageView>castView(view, R.id.select_university, "field 'selectUniversityBtn'");
    // DebouncingOnClickListener filters out rapid repeated clicks before passing the view on to
    // the holder's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        holder.selectUniversityClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.select_major, "field 'selectMajorBtn' and method 'selectMajorClick'");
    holder.selectMajorBtn = finder.<ImageView>castView(view, R.id.select_major, "field 'selectMajorBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        holder.selectMajorClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.recommd, "field 'recommdBtn' and method 'recommdClick'");
    holder.recommdBtn = finder.<ImageView>castView(view, R.id.recommd, "field 'recommdBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        holder.recommdClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    holder.banner = finder.<ConvenientBanner>castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loadingImg'");
    holder.loadingImg = finder.<ImageView>castView(view, R.id.loading, "field 'loadingImg'");
    // The holder has no field for character_test, so this view is used only to attach the click
    // handler.
    view = finder.findRequiredView(source, R.id.character_test, "method 'characterTestClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        holder.characterTestClick(v);
      }
    });
  }

  /**
   * Only the view references are cleared; the click listeners attached in bind stay on the views.
   */
  @Override public void unbind(T holder) {
    holder.selectUniversityBtn = null;
    holder.selectMajorBtn = null;
    holder.recommdBtn = null;
    holder.banner = null;
    holder.loadingImg = null;
  }
}
