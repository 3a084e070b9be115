/*
 * Binds and unbinds the four views of a college row holder. Bind looks up each view by id in the
 * source and casts it into the matching holder field. Unbind clears those same fields.
 */
package com.obvelor.qxl.home.majors.details.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.widgets.WordWrapView;
import com.obvelor.qxl.common.widgets.fancybuttons.FancyButton;

public class OpenCollegeListAdapter$ViewHolderCollege$$ViewBinder<T extends OpenCollegeListAdapter.ViewHolderCollege> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails if the id is absent from the row layout, and castView checks the
        // view's type, so the layout and the field types must agree.
        view = (View) finder.findRequiredView(source, R.id.number, "field 'number'");
        target.number = (TextView) finder.castView(view, R.id.number, "field 'number'");
        view = (View) finder.findRequiredView(source, R.id.follow, "field 'follow'");
        target.follow = (FancyButton) finder.castView(view, R.id.follow, "field 'follow'");
        view = (View) finder.findRequiredView(source, R.id.college_title, "field 'collegeTitle'");
        target.collegeTitle = (TextView) finder.castView(view, R.id.college_title, "field 'collegeTitle'");
        view = (View) finder.findRequiredView(source, R.id.labels, "field 'labels'");
        target.labels = (WordWrapView) finder.castView(view, R.id.labels, "field 'labels'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields lets the holder drop its references to the row views after
        // unbinding.
        target.number = null;
        target.follow = null;
        target.collegeTitle = null;
        target.labels = null;
    }
}
