/*
 * Binds the single name TextView of a TopicSearchHeadViewHolder from the source view. It fails
 * with the quoted field name when the id is absent or not a TextView, and unbind clears the field.
 */
package com.obvelor.qxl.xiaoquan.funnews.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

public class TopicSearchHeadViewHolder$$ViewBinder<T extends TopicSearchHeadViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.name, "field 'name'");
        target.name = (TextView) finder.castView(view, R.id.name, "field 'name'");
    }

    @Override
    public void unbind(T target) {
        target.name = null;
    }
}
