/*
 * Click handler that the view binder puts on the search background. DebouncingOnClickListener
 * drops taps that come too close together, and each tap that gets through calls the activity's
 * onSwitchSearch.
 */
package com.obvelor.qxl.home.universities.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SwitchSearchClickListener extends DebouncingOnClickListener {
	final FindUniversityActivity$$ViewBinder binder;
	final FindUniversityActivity activity;

	SwitchSearchClickListener(FindUniversityActivity$$ViewBinder binder, FindUniversityActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onSwitchSearch();
	}
}
