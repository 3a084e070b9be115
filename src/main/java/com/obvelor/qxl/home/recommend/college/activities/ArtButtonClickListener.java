/*
 * Routes art-button clicks, debounced by ButterKnife's base class, to
 * RecommendCollegeActivity.onClickBtn.
 */
package com.obvelor.qxl.home.recommend.college.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArtButtonClickListener extends DebouncingOnClickListener {
    final RecommendCollegeActivity$$ViewBinder binder;
    final RecommendCollegeActivity activity;

    ArtButtonClickListener (RecommendCollegeActivity$$ViewBinder recommendCollegeActivity$$ViewBinder, RecommendCollegeActivity recommendCollegeActivity) {
        this.binder = recommendCollegeActivity$$ViewBinder;
       this.activity = recommendCollegeActivity;
    }
    /**
     * Runs only for clicks that pass the debounce. The view is passed through so onClickBtn can
     * branch on its id.
     */
    @Override
    public void doClick ( View view){
        this.activity.onClickBtn(view);
    }
}
