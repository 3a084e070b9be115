/*
 * Debounced click handler for the guide's share button that forwards each accepted tap to the
 * activity's shareNews.
 */
package com.obvelor.qxl.home.universities.guide;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareClickListener extends DebouncingOnClickListener {

    final GuideActivity$$ViewBinder binder;
    final GuideActivity activity;

    ShareClickListener(GuideActivity$$ViewBinder binder, GuideActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(final View v) {
        activity.shareNews();
    }
}
