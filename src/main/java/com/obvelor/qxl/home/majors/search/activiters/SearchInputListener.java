/*
 * Drives the search screen from the search box. A non-empty edit starts a search, while clearing
 * the text or losing focus hides both search panels and shows the recommendation grid again. It
 * writes the shared keyword and calls the activity's presenter directly.
 */
package com.obvelor.qxl.home.majors.search.activiters;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.obvelor.qxl.common.widgets.SearchEditText;

class SearchInputListener implements SearchEditText.OnSearchClickListener {
  final FindMajorSearchActivity activity;

  SearchInputListener(FindMajorSearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSearchClick(View view) {

  }

  @Override
  public void onFocusChange(boolean hasFocus) {
    // Gaining focus shows only the outer search panel; the result list stays hidden until results
    // arrive.
    if (hasFocus) {
      activity.searchLayout.setVisibility(View.VISIBLE);
    } else {
      activity.searchListLayout.setVisibility(View.GONE);
      activity.searchLayout.setVisibility(View.GONE);
      activity.recommendLayout.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  /**
   * Each non-empty edit stores the text as the keyword (the rows highlight it), searches with match
   * mode 1 and resets to the first tab.
   */
  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    if (s != null && !TextUtils.isEmpty(s.toString())) {
      activity.keyword = s.toString();
      activity.presenter.searchMajors(s.toString(), 1);
      activity.topmajor.setCurrentTab(0);
    } else {
      // Empty text restores the grid without clearing the keyword or the stored results.
      activity.searchListLayout.setVisibility(View.GONE);
      activity.searchLayout.setVisibility(View.GONE);
      activity.recommendLayout.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void afterTextChanged(Editable s) {

  }
}
