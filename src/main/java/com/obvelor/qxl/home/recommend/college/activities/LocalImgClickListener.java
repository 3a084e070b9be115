/*
 * Hands debounced taps on the location icon to RecommendCollegeActivity.onClickBtn, which opens
 * the province chooser for it.
 */
package com.obvelor.qxl.home.recommend.college.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LocalImgClickListener extends DebouncingOnClickListener {
    final RecommendCollegeActivity$$ViewBinder binder;
    final RecommendCollegeActivity activity;

    LocalImgClickListener (RecommendCollegeActivity$$ViewBinder recommendCollegeActivity$$ViewBinder, RecommendCollegeActivity recommendCollegeActivity) {
        this.binder = recommendCollegeActivity$$ViewBinder;
       this.activity = recommendCollegeActivity;
    }
    /**
     * Receives only taps that pass the debounce. onClickBtn tells the source apart by the view's
     * id.
     */
    @Override
    public void doClick ( View view){
        this.activity.onClickBtn(view);
    }
}
