/*
 * Reacts to the activity's search box. Each non-empty text change is stored as the activity's
 * keyword and sent to the presenter for a name search, and cleared text hides the result list.
 * Focus shows or hides the search panel, and a search click calls toggleSearch.
 */
package com.obvelor.qxl.home.universities.activities;

import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.obvelor.qxl.common.widgets.SearchEditText;

class SearchTextWatcher implements SearchEditText.OnSearchClickListener {
	final FindUniversityActivity activity;

	SearchTextWatcher(FindUniversityActivity activity) {
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable editable) {

	}

	@Override
	public void beforeTextChanged(CharSequence text, int start, int count, int after) {

		Log.v("show_src", "beforeTextChanged");
	}

	@Override
	public void onTextChanged(CharSequence text, int start, int before, int count) {
		// A search runs on every change, so one per keystroke. The keyword is stored first so that
		// showSearchResults, reached during the search call, can pass it to the adapter.
		if (text != null && !TextUtils.isEmpty(text.toString())) {
			activity.keyword = text.toString();
			activity.presenter.onSearchTextChanged(text.toString());
		} else {
			activity.universityList.setVisibility(View.GONE);
		}


	}

	@Override
	public void onSearchClick(View v) {

		activity.toggleSearch();
	}

	@Override
	public void onFocusChange(boolean hasFocus) {

		if (hasFocus) {
			activity.search_result.setVisibility(View.VISIBLE);
		} else {
			// Losing focus hides both the panel and the list; when focus returns only the panel
			// reappears, and the list shows again only when new text finds matches.
			activity.search_result.setVisibility(View.GONE);
			activity.universityList.setVisibility(View.GONE);
		}

	}

}
