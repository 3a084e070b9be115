/*
 * Pager adapter with three tabs titled "周", "月" and "年". Each tab is a new RankListFragment whose
 * arguments carry an int "type" chosen from the tab position.
 */
package com.obvelor.qxl.xiaoquan.funnews.adapters;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.obvelor.qxl.xiaoquan.funnews.fragments.RankListFragment;
import com.obvelor.qxl.xiaoquan.general.adapters.GeneralFragmentPagerAdapter;

public class FunNewsTabPagerAdapter extends GeneralFragmentPagerAdapter {
    private int pageType;
    private String[] titles = { "周", "月", "年" };

    public FunNewsTabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    @Override
    protected Fragment createFragment(int position) {
        Fragment frag = new RankListFragment();
        Bundle bundle = new Bundle();
        // Position maps to type as 0→1, 1→2 and 2→3. Any other position falls back to type 1, the
        // same as the first tab.
        switch (position) {
            case 0:
                bundle.putInt("type", 1);
                break;
            case 1:
                bundle.putInt("type", 2);
                break;
            case 2:
                bundle.putInt("type", 3);
                break;
            default:
                bundle.putInt("type", 1);
                break;
        }
        frag.setArguments(bundle);

        return frag;
    }

    @Override
    public int getCount() {
        // The page count follows the titles array, so adding a fourth title adds a page, and that
        // page gets type 1 from the default branch.
        return titles == null ? 0 : titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Out-of-range positions and null entries yield an empty title instead of throwing.
        CharSequence title = "";
        if (titles != null && position >= 0 && position < titles.length)
            title = titles[position] == null ? "" : titles[position];
        return title;
    }
}
