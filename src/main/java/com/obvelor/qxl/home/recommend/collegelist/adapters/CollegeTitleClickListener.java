/*
 * Forwards a debounced tap on a college holder's title to that holder's onUniversityTitleClick.
 * The butterknife base class decides which clicks reach doClick.
 */
package com.obvelor.qxl.home.recommend.collegelist.adapters;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CollegeTitleClickListener extends DebouncingOnClickListener {
    final RecommendCollegeListAdapter$ViewHolderCollege$$ViewBinder this_;
    final RecommendCollegeListAdapter.ViewHolderCollege val$target;


    CollegeTitleClickListener(RecommendCollegeListAdapter$ViewHolderCollege$$ViewBinder this$, RecommendCollegeListAdapter.ViewHolderCollege viewHolderCollege) {
        this_ = this$;
        val$target = viewHolderCollege;
    }


    @Override
    public void doClick(View view) {
        val$target.onUniversityTitleClick();
    }
}
