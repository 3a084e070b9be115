/*
 * Connects MeEduSettingActivity's fields and click handlers to its inflated layout. bind looks up
 * each required id, casts the view to the field's type and attaches one of ten debounced listeners
 * that call back into the activity. unbind clears the thirteen view fields. bind must run after
 * the layout is set, because every lookup is required and one missing id fails the whole binding.
 */
package com.obvelor.qxl.me.selectedu.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

@SuppressWarnings("ALL")
public class MeEduSettingActivity$$ViewBinder<T extends MeEduSettingActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * The description passed with each id names the field and handler it serves, and it appears in
     * the error raised when the layout lacks that id or the view has the wrong type. The local
     * view keeps the uncast View, so a listener can still be set on it after the field is filled.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.cancel, "field 'backBtn' and method 'onBackClick'");
        // backBtn and saveBtn are plain View fields, so they take the found view directly without
        // castView.
        target.backBtn = view;
        view.setOnClickListener(new BackClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.save, "field 'saveBtn' and method 'save'");
        target.saveBtn = view;
        view.setOnClickListener(new SaveClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.title, "field 'titleBtn'");
        target.titleBtn = (TextView) finder.castView(view, R.id.title, "field 'titleBtn'");
        view = (View) finder.findRequiredView(source, R.id.high_school, "field 'highSchoolView'");
        target.highSchoolView = (TextView) finder.castView(view, R.id.high_school, "field 'highSchoolView'");
        view = (View) finder.findRequiredView(source, R.id.hs_enter_time, "field 'hsEnterTimeView'");
        target.hsEnterTimeView = (TextView) finder.castView(view, R.id.hs_enter_time, "field 'hsEnterTimeView'");
        // Here the listener goes on the grade value view itself, as it also does for branch and
        // university entrance time; the other pickers open from separate title rows bound further
        // down.
        view = (View) finder.findRequiredView(source, R.id.hs_grade, "field 'hsGradeView' and method 'onHSGradeClick'");
        target.hsGradeView = (TextView) finder.castView(view, R.id.hs_grade, "field 'hsGradeView'");
        view.setOnClickListener(new HsGradeClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.branch, "field 'branchView' and method 'onBranchClick'");
        target.branchView = (TextView) finder.castView(view, R.id.branch, "field 'branchView'");
        view.setOnClickListener(new BranchClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.university, "field 'universityView'");
        target.universityView = (TextView) finder.castView(view, R.id.university, "field 'universityView'");
        view = (View) finder.findRequiredView(source, R.id.university_enter_time, "field 'uniEnterTimeView' and method 'onUniversityEnterTime'");
        target.uniEnterTimeView = (TextView) finder.castView(view, R.id.university_enter_time, "field 'uniEnterTimeView'");
        view.setOnClickListener(new UniversityEnterTimeClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.university_grade, "field 'universityGradeView'");
        target.universityGradeView = (TextView) finder.castView(view, R.id.university_grade, "field 'universityGradeView'");
        view = (View) finder.findRequiredView(source, R.id.hs_edu_group, "field 'hsEduGroupView'");
        target.hsEduGroupView = (LinearLayout) finder.castView(view, R.id.hs_edu_group, "field 'hsEduGroupView'");
        view = (View) finder.findRequiredView(source, R.id.uni_edu_group, "field 'uniEduGroupView'");
        target.uniEduGroupView = (LinearLayout) finder.castView(view, R.id.uni_edu_group, "field 'uniEduGroupView'");
        // majorView gets no listener here; the major picker is reached through major_title below.
        view = (View) finder.findRequiredView(source, R.id.major, "field 'majorView'");
        target.majorView = (TextView) finder.castView(view, R.id.major, "field 'majorView'");
        // These five title ids bind no field and only receive a listener, so the activity keeps no
        // reference to them and unbind has nothing to clear for them.
        view = (View) finder.findRequiredView(source, R.id.high_school_title, "method 'onHighSchoolClick'");
        view.setOnClickListener(new HighSchoolClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.hs_enter_time_title, "method 'onHSEnterTimeClick'");
        view.setOnClickListener(new HsEnterTimeClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.university_title, "method 'onUniversityClick'");
        view.setOnClickListener(new UniversityClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.university_grade_title, "method 'onUniversityGradeClick'");
        view.setOnClickListener(new UniversityGradeClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.major_title, "method 'onMajorClick'");
        view.setOnClickListener(new MajorClickListener(this, target));
    }

    /**
     * Nulls every field that bind assigned, in the same order; it does not touch the listeners,
     * which stay on the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.backBtn = null;
        target.saveBtn = null;
        target.titleBtn = null;
        target.highSchoolView = null;
        target.hsEnterTimeView = null;
        target.hsGradeView = null;
        target.branchView = null;
        target.universityView = null;
        target.uniEnterTimeView = null;
        target.universityGradeView = null;
        target.hsEduGroupView = null;
        target.uniEduGroupView = null;
        target.majorView = null;
    }
}
