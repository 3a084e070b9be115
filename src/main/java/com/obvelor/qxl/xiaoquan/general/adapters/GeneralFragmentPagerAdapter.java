package com.obvelor.qxl.xiaoquan.general.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * A fragment pager whose pages are built by the subclass in createFragment. Subclasses give the
 * page count and, where a tab strip shows them, the page titles.
 */
public abstract class GeneralFragmentPagerAdapter extends FragmentPagerAdapter {

    public GeneralFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Builds (or returns the cached) page for the position. FragmentPagerAdapter calls it only
     * when the page is not in the fragment manager yet.
     */
    protected abstract Fragment createFragment(int position);

    @Override
    public Fragment getItem(int position) {
        return createFragment(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }
}
