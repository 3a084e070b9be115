/*
 * View binder that finds the required view with id tab, casts it into the holder's img field, and
 * sets that field back to null on unbind.
 */
package com.obvelor.qxl.xiaoquan.funnews.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

public class ImageAdapter$ViewHolder$$ViewBinder<T extends com.obvelor.qxl.xiaoquan.funnews.adapters.ImageAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tab, "field 'img'");
        target.img = finder.castView(view, R.id.tab, "field 'img'");
    }

    @Override public void unbind(T target) {
        target.img = null;
    }
}
