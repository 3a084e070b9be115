/*
 * Callbacks a presenter uses to push hot majors, hints and search results into the screen, plus
 * access to the hosting Activity.
 */
package com.obvelor.qxl.home.majors.search.activiters;

import android.app.Activity;

import com.obvelor.qxl.common.db.models.MajorDao;
import com.obvelor.qxl.home.majors.search.models.HotMajor;

import java.util.List;

public interface MajorSearchView {
    void showHotMajors(List<HotMajor> majors);

    void showHint(String text);

    void showSearchResults(List<MajorDao> majors,String level);
    Activity getActivity();

}
