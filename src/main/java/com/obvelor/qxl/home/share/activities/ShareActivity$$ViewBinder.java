/*
 * Connects a ShareActivity to its inflated layout. bind stores the required contents_view in
 * mRecyclerView, then attaches debounced click listeners so that tapping the cancel view calls
 * cancel and tapping the background view calls dismiss. unbind clears only the recycler reference
 * and leaves the listeners on their views.
 */
package com.obvelor.qxl.home.share.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obvelor.qxl.R;

public class ShareActivity$$ViewBinder<T extends ShareActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent, so a layout without any of these three
        // ids fails at bind time.
        view = finder.findRequiredView(source, R.id.contents_view, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.contents_view, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.cancel, "method 'cancel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.cancel();
            }
        });
        view = finder.findRequiredView(source, R.id.background, "method 'dismiss'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.dismiss();
            }
        });
    }

    @Override public void unbind(T target) {
        target.mRecyclerView = null;
    }
}
