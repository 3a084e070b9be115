/*
 * Binds ScoreFragment's views for ButterKnife. It looks up the subject title, the cut score text
 * and the previous-years list by id, then casts and stores each in the fragment's package-private
 * fields. unbind nulls them again; ScoreFragment.onDestroyView triggers this, so the fragment
 * drops references to a destroyed view tree.
 */
package com.obvelor.qxl.home.universities.score.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

public class ScoreFragment$$ViewBinder<T extends ScoreFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.subject_title, "field 'subjectTitle'");
    target.subjectTitle = finder.castView(view, R.id.subject_title, "field 'subjectTitle'");
    view = finder.findRequiredView(source, R.id.cut_score, "field 'cutScore'");
    target.cutScore = finder.castView(view, R.id.cut_score, "field 'cutScore'");
    view = finder.findRequiredView(source, R.id.fraction_previous_year, "field 'fractionPreviousYear'");
    target.fractionPreviousYear = finder.castView(view, R.id.fraction_previous_year, "field 'fractionPreviousYear'");
  }

  @Override public void unbind(T target) {
    target.subjectTitle = null;
    target.cutScore = null;
    target.fractionPreviousYear = null;
  }
}
