/*
 * Connects a share row holder to its layout: bind finds the required tab view and stores it in the
 * holder's tabView, and unbind sets that field back to null.
 */
package com.obvelor.qxl.home.share.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

public class ShareAdapter$ViewHolder$$ViewBinder<T extends ShareAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tab, "field 'tabView'");
        target.tabView = finder.castView(view, R.id.tab, "field 'tabView'");
    }

    @Override public void unbind(T target) {
        target.tabView = null;
    }
}
