/*
 * Looks up each view of FindUniversityActivity in the inflated layout by resource id, casts it to
 * the field's declared type and stores it on the activity, while unbind clears the same six
 * fields. bind has to run before any code reads those fields, which is why the activity calls
 * ButterKnife.bind right after setContentView.
 */
package com.obvelor.qxl.home.universities.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.widgets.SearchEditText;

public class FindUniversityActivity$$ViewBinder<T extends com.obvelor.qxl.home.universities.activities.FindUniversityActivity> implements ButterKnife.ViewBinder<T> {
	/**
	 * findRequiredView fails when the id is absent from source, and castView fails when the view
	 * is not of the field's type; the quoted strings name the field or method in that error
	 * message.
	 */
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {

		View view;
		view = (View) finder.findRequiredView(source, R.id.province, "field 'provincesView'");
		target.provincesView = (RecyclerView) finder.castView(view, R.id.province, "field 'provincesView'");
		view = (View) finder.findRequiredView(source, R.id.search_bg, "field 'searchLayout' and method 'onSwitchSearch'");
		target.searchLayout = (LinearLayout) finder.castView(view, R.id.search_bg, "field 'searchLayout'");
		// The search background is the only view that also gets a click listener, and taps on it
		// reach onSwitchSearch through SwitchSearchClickListener.
		view.setOnClickListener(new SwitchSearchClickListener(this, target));
		view = (View) finder.findRequiredView(source, R.id.search_result, "field 'search_result'");
		target.search_result = (LinearLayout) finder.castView(view, R.id.search_result, "field 'search_result'");
		view = (View) finder.findRequiredView(source, R.id.icet_search, "field 'icetSearch'");
		target.icetSearch = (SearchEditText) finder.castView(view, R.id.icet_search, "field 'icetSearch'");
		view = (View) finder.findRequiredView(source, R.id.university_list, "field 'universityList'");
		target.universityList = (RecyclerView) finder.castView(view, R.id.university_list, "field 'universityList'");
		view = (View) finder.findRequiredView(source, R.id.title, "field 'titleView'");
		target.titleView = (TextView) finder.castView(view, R.id.title, "field 'titleView'");

	}

	/**
	 * Only the fields are nulled here; the click listener set in bind stays on the view.
	 */
	@Override
	public void unbind(T target) {

		target.provincesView = null;
		target.searchLayout = null;
		target.search_result = null;
		target.icetSearch = null;
		target.universityList = null;
		target.titleView = null;

	}
}
