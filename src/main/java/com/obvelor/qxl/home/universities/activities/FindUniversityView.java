/*
 * Callbacks the presenter uses to drive the college finder screen: it pushes regions, a page of
 * colleges and search matches to the screen, selects a region by list position, and gets the
 * Activity for use as a context.
 */
package com.obvelor.qxl.home.universities.activities;

import android.app.Activity;

import com.obvelor.qxl.common.db.models.CollegeDao;
import com.obvelor.qxl.common.db.models.Regisions;

import java.util.List;

public interface FindUniversityView {

    void showRegions(List<Regisions> regions);

    void showColleges(List<CollegeDao> data);

    void showSearchResults(List<CollegeDao> result);

    /**
     * The position indexes the list last passed to showRegions.
     */
    void onRegionSelected(int position);

    void toggleSearch();

    Activity getActivity();
}
