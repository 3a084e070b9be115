/*
 * Screen contract for the major version test: showQuestion takes a 1-based index, onShow reports
 * empty data, and hidePop removes the pop.
 */
package com.obvelor.qxl.home.charactertest.activities;

import android.app.Activity;

import com.obvelor.qxl.common.db.models.Question;

import java.util.List;

public interface MajorVersionView {

    void onShow();

    void showQuestion(List<Question> questions, int index);

    void hidePop();

    Activity getActivity();
}
