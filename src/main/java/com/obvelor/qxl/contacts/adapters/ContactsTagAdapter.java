package com.obvelor.qxl.contacts.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.obvelor.qxl.contacts.fragments.ViewPagerTabMsgFragment;
import com.obvelor.qxl.contacts.fragments.XiaoquNewsFragment;

/**
 * The two pages of the contacts tab, in the order of its segment titles: 0 "通讯录"
 * (XiaoquNewsFragment), 1 "消息" (ViewPagerTabMsgFragment).
 */
public class ContactsTagAdapter extends FragmentPagerAdapter {
    private static final int PAGE_COUNT = 2;

    public ContactsTagAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 1) {
            return new ViewPagerTabMsgFragment();
        }
        return new XiaoquNewsFragment();
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }
}
