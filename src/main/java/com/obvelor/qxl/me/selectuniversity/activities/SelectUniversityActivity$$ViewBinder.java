/*
 * Binds the selection screen's views into the activity's fields and wires its two click targets,
 * cancel and the region title, to listener classes that call back into the activity. bind must run
 * before any field is read, and unbind nulls every field it set.
 */
package com.obvelor.qxl.me.selectuniversity.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

public class SelectUniversityActivity$$ViewBinder<T extends SelectUniversityActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the layout lacks the id, and castView throws when the view
        // has another type, so a layout change shows up here at bind time.
        target.title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"),
                R.id.title, "field 'title'");
        view = (View) finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'cancel'");
        target.cancel = (ImageView) finder.castView(view, R.id.cancel, "field 'cancel'");
        view.setOnClickListener(new CancelClickListener(this, target));

        target.highSchool = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.high_school, "field 'highSchool'"), R.id.high_school, "field 'highSchool'");
        // The click goes on the title view, not on the highSchool text view bound just above.
        view = (View) finder.findRequiredView(source, R.id.high_school_title, "field 'highSchoolTitle' and method 'onHighSchoolClick'");
        target.highSchoolTitle = (TextView) finder.castView(view, R.id.high_school_title, "field 'highSchoolTitle'");
        view.setOnClickListener(new HighSchoolClickListener(this, target));

        target.college = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.college, "field 'college'"),
                R.id.college, "field 'college'");
        target.middle_school = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.middle_school, "field 'middle_school'"),
                R.id.middle_school, "field 'middle_school'");
        target.container = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.container, "field 'container'"),
                R.id.container, "field 'container'");
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listeners set in bind stay on their views.
        target.title = null;
        target.cancel = null;
        target.highSchool = null;
        target.highSchoolTitle = null;
        target.college = null;
        target.middle_school = null;
        target.container = null;
    }
}
