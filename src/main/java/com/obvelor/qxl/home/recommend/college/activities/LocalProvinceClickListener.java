/*
 * Delivers debounced taps on the province label to RecommendCollegeActivity.onClickBtn, which
 * opens the province chooser.
 */
package com.obvelor.qxl.home.recommend.college.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LocalProvinceClickListener extends DebouncingOnClickListener {
    final RecommendCollegeActivity$$ViewBinder binder;
    final RecommendCollegeActivity activity;

    LocalProvinceClickListener (RecommendCollegeActivity$$ViewBinder recommendCollegeActivity$$ViewBinder, RecommendCollegeActivity recommendCollegeActivity) {
        this.binder = recommendCollegeActivity$$ViewBinder;
       this.activity = recommendCollegeActivity;
    }
    /**
     * The base class calls this once per accepted tap. The tapped view is forwarded unchanged for
     * the id switch.
     */
    @Override
    public void doClick ( View view){
        this.activity.onClickBtn(view);
    }
}
