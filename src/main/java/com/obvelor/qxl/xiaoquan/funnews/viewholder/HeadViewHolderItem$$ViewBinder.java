/*
 * Wires HeadViewHolderItem's two tab layouts and their click handlers into the target. It finds
 * each required id through ButterKnife's Finder, casts it into the matching field, and attaches a
 * listener that calls the matching target method. The quoted description strings appear only in
 * the error raised when a view is missing or has the wrong type.
 */
package com.obvelor.qxl.xiaoquan.funnews.viewholder;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obvelor.qxl.R;

public class HeadViewHolderItem$$ViewBinder<T extends HeadViewHolderItem> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.hot_tab, "field 'hotTab' and method 'hotTabClick'");
        target.hotTab = (RelativeLayout) finder.castView(view, R.id.hot_tab, "field 'hotTab'");
        // The debouncing listener ignores further clicks until the current one has been handled,
        // so a fast double tap calls hotTabClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.hotTabClick();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rank_tab, "field 'rankTab' and method 'rankTabClick'");
        target.rankTab = (RelativeLayout) finder.castView(view, R.id.rank_tab, "field 'rankTab'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.rankTabClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // unbind only nulls the two fields; the click listeners set in bind stay attached to the
        // views.
        target.hotTab = null;
        target.rankTab = null;
    }
}
