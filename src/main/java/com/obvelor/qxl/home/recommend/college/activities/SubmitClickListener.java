/*
 * Sends debounced taps on the submit button to RecommendCollegeActivity.onClickBtn, whose submit
 * branch validates the inputs before opening results.
 */
package com.obvelor.qxl.home.recommend.college.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubmitClickListener extends DebouncingOnClickListener {
    final RecommendCollegeActivity$$ViewBinder binder;
    final RecommendCollegeActivity activity;

    SubmitClickListener (RecommendCollegeActivity$$ViewBinder recommendCollegeActivity$$ViewBinder, RecommendCollegeActivity recommendCollegeActivity) {
        this.binder = recommendCollegeActivity$$ViewBinder;
       this.activity = recommendCollegeActivity;
    }
    /**
     * Only the view is passed on, and onClickBtn branches on its id.
     */
    @Override
    public void doClick ( View view){
        this.activity.onClickBtn(view);
    }
}
