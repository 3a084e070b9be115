/*
 * Debounced click listener holding the search view binder and the activity; each accepted click
 * goes to the activity's onCancelView with the clicked view.
 */
package com.obvelor.qxl.xiaoquan.funnews.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TopicSearchCancelListener extends DebouncingOnClickListener {
    final TopicSearchActivity$$ViewBinder binding;

    final TopicSearchActivity activity;

    TopicSearchCancelListener(TopicSearchActivity$$ViewBinder binder, TopicSearchActivity activity) {
        this.binding=binder;
        this.activity=activity;
    }

    public void doClick(android.view.View view) {
        this.activity.onCancelView(view);
    }
}
