/*
 * Binds the instruction TextView of MajorInstructionFragment by id on bind and clears the field on
 * unbind.
 */
package com.obvelor.qxl.home.majors.details.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

public class MajorInstructionFragment$$ViewBinder<T extends MajorInstructionFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Fails if the layout lacks R.id.instruction or if that view is not a TextView.
        view = (View) finder.findRequiredView(source, R.id.instruction, "field 'instructionView'");
        target.instructionView = (TextView) finder.castView(view, R.id.instruction, "field 'instructionView'");
    }

    @Override
    public void unbind(T target) {
        target.instructionView = null;
    }
}
