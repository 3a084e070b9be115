/*
 * View binder for the topic search header holder: it finds the required view with id name, casts
 * it into the name field, and clears that field on unbind.
 */
package com.obvelor.qxl.xiaoquan.funnews.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

public class TopicSearchAdapter$HeadViewHolderItem$$ViewBinder<T extends com.obvelor.qxl.xiaoquan.funnews.adapters.TopicSearchAdapter.HeadViewHolderItem> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.name, "field 'name'");
        target.name = finder.castView(view, R.id.name, "field 'name'");
    }

    @Override public void unbind(T target) {
        target.name = null;
    }
}
