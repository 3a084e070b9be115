/*
 * Puts every given fragment into one container and switches between them by showing one and hiding
 * the rest, remembering the index it shows.
 */
package com.obvelor.qxl.common.widgets.tabs;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;

/** Adds a tab layout's fragments to one container and shows only the current tab's fragment. */
class FragmentChangeManager {
    private final FragmentManager fragmentManager;
    private final int containerViewId;
    private final ArrayList<Fragment> fragments;
    private int currentTab;

    FragmentChangeManager(FragmentManager fm, int containerViewId, ArrayList<Fragment> fragments) {
        this.fragmentManager = fm;
        this.containerViewId = containerViewId;
        this.fragments = fragments;
        // One transaction adds the fragments that are not yet added and hides all of them;
        // commitAllowingStateLoss does not throw if the activity's state has already been saved.
        FragmentTransaction ft = fragmentManager.beginTransaction();
        for (Fragment fragment : fragments) {
            if (!fragment.isAdded()) {
                ft.add(containerViewId, fragment);
            }
            ft.hide(fragment);
        }
        ft.commitAllowingStateLoss();
        setFragments(0);
    }

    void setFragments(int index) {
        if (index < 0 || index >= fragments.size()) return;
        FragmentTransaction ft = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (i == index) {
                ft.show(fragment);
            } else {
                ft.hide(fragment);
            }
        }
        ft.commitAllowingStateLoss();
        // Recorded only after a valid switch; an out-of-range index leaves both the fragments and
        // this value unchanged.
        currentTab = index;
    }

    int getCurrentTab() {
        return currentTab;
    }

    Fragment getCurrentFragment() {
        // With an empty list, currentTab stays 0 and this get throws IndexOutOfBoundsException.
        return fragments.get(currentTab);
    }
}
