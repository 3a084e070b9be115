/*
 * Pager adapter with two pages, the college list and the question list, titled from PAGE_TITLES.
 * createFragment builds the page fragments lazily and caches them in fields, so page 0 and page 1
 * each return the same instance on later calls. setPosition stores a value that only decides
 * whether an empty argument Bundle is attached when a fragment is first built. It therefore
 * matters only if called before that page is created.
 */
package com.obvelor.qxl.me.folllow.adapters;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.obvelor.qxl.me.folllow.fragments.FollowCollegeFragment;
import com.obvelor.qxl.me.folllow.fragments.FollowQuestionFragment;
import com.obvelor.qxl.xiaoquan.general.adapters.GeneralFragmentPagerAdapter;

public class FollowPagerAdapter extends GeneralFragmentPagerAdapter {

    private static final String[] PAGE_TITLES = new String[]{"院校", "问题"};
    private Fragment collegeFragment;
    private Fragment questionFragment;

    private int position;

    public FollowPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    protected Fragment createFragment(int position) {

        Fragment result = null;
        // Indexes 2 and 3 modulo 4 fall to default, which builds a new college fragment every time
        // and overwrites the cached one.
        switch (position % 4) {
            case 0:
                if (null == collegeFragment) {
                    collegeFragment = new FollowCollegeFragment();
                    // The default position 0 passes this check, so the college page gets an empty
                    // Bundle unless setPosition stored a negative value.
                    if(this.position>=0){
                        Bundle bundle = new Bundle();
                        collegeFragment.setArguments(bundle);
                    }
                }
                result = collegeFragment;
                break;
            case 1:
                if (null == questionFragment) {
                    questionFragment = new FollowQuestionFragment();
                    // Uses strictly greater than zero, so with the default position 0 the question
                    // page is created without arguments.
                    if(this.position>0){
                        Bundle bundle1 = new Bundle();
                        questionFragment.setArguments(bundle1);
                    }
                }
                result = questionFragment;
                break;
            default:
                collegeFragment = new FollowCollegeFragment();
                if(this.position>=0){
                    Bundle bundle = new Bundle();
                    collegeFragment.setArguments(bundle);
                }
                result = collegeFragment;
                break;
        }
        return result;
    }

    @Override
    public int getCount() {
        // Two pages, one per title, so createFragment is asked only for positions 0 and 1 by the
        // pager.
        return PAGE_TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position outside 0..1 throws ArrayIndexOutOfBoundsException.
        return PAGE_TITLES[position];
    }
}
