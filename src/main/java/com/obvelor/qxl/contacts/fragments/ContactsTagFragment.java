/*
 * Hosts a two-tab screen: a ViewPager filled by ContactsTagAdapter and a segmented tab bar
 * labelled from tabTitles. onCreateView inflates the layout, binds the views, sets the adapter,
 * then wires tabs and pager to each other so both stay on the same index. Configuration changes
 * reported by the main activity are accepted with no action.
 */
package com.obvelor.qxl.contacts.fragments;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.widgets.tabs.SegmentTabLayout;
import com.obvelor.qxl.common.widgets.tabs.listener.OnTabSelectListener;
import com.obvelor.qxl.contacts.adapters.ContactsTagAdapter;
import com.obvelor.qxl.main.activities.MainTagActivity;

public class ContactsTagFragment extends Fragment implements MainTagActivity.ConfigChangeListener {

    @Bind(R.id.paper)
    ViewPager mPager;
    @Bind(R.id.sliding_tabs)
    SegmentTabLayout slidingTabLayout;

    private ContactsTagAdapter adapter;

    /**
     * Segment positions go straight to setCurrentItem, so title i labels pager page i.
     */
    private String[] tabTitles = new String[]{"通讯录", "消息"};


    public ContactsTagFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.contact_fragment_tab, container, false);
        // Must run before mPager or slidingTabLayout is touched, since both fields are null until
        // bound.
        ButterKnife.bind(this, view);
        // The child fragment manager ties the pages' lifecycle to this fragment rather than to the
        // activity.
        adapter = new ContactsTagAdapter(getChildFragmentManager());
        mPager.setAdapter(adapter);

        slidingTabLayout.setTabData(tabTitles);
        // A segment tap turns the pager, and a swipe moves the segment.
        slidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                slidingTabLayout.setCurrentTab(position);
            }
        });
        return view;
    }

    @Override
    public void onConfigChanged(Configuration configuration) {
    }
}
