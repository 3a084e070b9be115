/*
 * Handles a tap on the followed-colleges empty state by opening the university search screen from
 * the fragment's current activity.
 */
package com.obvelor.qxl.me.folllow.fragments;

import com.obvelor.qxl.common.models.EmptyData;
import com.obvelor.qxl.common.util.Navigator;

class FollowCollegeEmptyClickListener implements EmptyData.TipEmptyClickListener {

    final FollowCollegeFragment fragment;

    FollowCollegeEmptyClickListener(FollowCollegeFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void OnEmptyClick() {
        Navigator.openFindUniversity(fragment.getActivity());
    }
}
