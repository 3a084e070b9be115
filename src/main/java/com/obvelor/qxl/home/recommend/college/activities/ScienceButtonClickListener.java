/*
 * Passes debounced taps on the science button to RecommendCollegeActivity.onClickBtn, which
 * selects science and sets subjectType to "1".
 */
package com.obvelor.qxl.home.recommend.college.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScienceButtonClickListener extends DebouncingOnClickListener {
    final RecommendCollegeActivity$$ViewBinder binder;
    final RecommendCollegeActivity activity;

    ScienceButtonClickListener (RecommendCollegeActivity$$ViewBinder recommendCollegeActivity$$ViewBinder, RecommendCollegeActivity recommendCollegeActivity) {
        this.binder = recommendCollegeActivity$$ViewBinder;
       this.activity = recommendCollegeActivity;
    }
    /**
     * Invoked only for taps that survive debouncing. Forwarding the view lets onClickBtn branch on
     * its id.
     */
    @Override
    public void doClick ( View view){
        this.activity.onClickBtn(view);
    }
}
