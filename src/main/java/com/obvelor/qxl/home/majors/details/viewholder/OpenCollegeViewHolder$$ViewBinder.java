/*
 * Connects the four view fields of OpenCollegeViewHolder to views in the row layout, and clears
 * them again. bind looks up each view by id, then casts it to the field's widget type. unbind sets
 * the same four fields back to null, so the holder stops referencing views that were detached.
 */
package com.obvelor.qxl.home.majors.details.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.widgets.WordWrapView;
import com.obvelor.qxl.common.widgets.fancybuttons.FancyButton;

public class OpenCollegeViewHolder$$ViewBinder<T extends OpenCollegeViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent from the layout; the quoted field name
        // only appears in that error message.
        view = finder.findRequiredView(source, R.id.number, "field 'number'");
        target.number = (TextView) finder.castView(view, R.id.number, "field 'number'");

        view = finder.findRequiredView(source, R.id.follow, "field 'follow'");
        target.follow = (FancyButton) finder.castView(view, R.id.follow, "field 'follow'");

        view = finder.findRequiredView(source, R.id.college_title, "field 'collegeTitle'");
        target.collegeTitle = (TextView) finder.castView(view, R.id.college_title, "field 'collegeTitle'");

        view = finder.findRequiredView(source, R.id.labels, "field 'labels'");
        target.labels = (WordWrapView) finder.castView(view, R.id.labels, "field 'labels'");

    }

    @Override
    public void unbind(T target) {
        // The fields are cleared in the same set that bind filled; a field added to bind needs a
        // matching line here.
        target.number = null;
        target.follow = null;
        target.collegeTitle = null;
        target.labels = null;
    }
}
