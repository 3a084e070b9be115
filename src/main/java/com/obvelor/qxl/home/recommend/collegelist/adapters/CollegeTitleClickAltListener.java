/*
 * A debounced click handler for a bound college holder's title. DebouncingOnClickListener routes
 * the click into doClick, which forwards it to the holder's onUniversityTitleClick.
 */
package com.obvelor.qxl.home.recommend.collegelist.adapters;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CollegeTitleClickAltListener extends DebouncingOnClickListener {
    final RecommendCollegeListAdapter$ViewHolderCollege$$ViewBinder this_;
    final RecommendCollegeListAdapter.ViewHolderCollege val$target;


    CollegeTitleClickAltListener(RecommendCollegeListAdapter$ViewHolderCollege$$ViewBinder this$, RecommendCollegeListAdapter.ViewHolderCollege viewHolderCollege) {
        this_ = this$;
        val$target = viewHolderCollege;
    }


    @Override
    public void doClick(View view) {
        // Runs only for clicks that the debouncing base class lets through.
        val$target.onUniversityTitleClick();
    }
}
