/*
 * Hosts the follow screen, where a two-tab segment control swaps a college list fragment and a
 * question list fragment inside the fl_change container. onCreate must set the content view before
 * ButterKnife.bind so cancle and slidingTabLayout can be found. Binding must also come before
 * setTabData, which dereferences slidingTabLayout. The back icon finishes the activity.
 */
package com.obvelor.qxl.me.folllow.acitivities;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.activities.BaseActivity;
import com.obvelor.qxl.common.widgets.tabs.SegmentTabLayout;
import com.obvelor.qxl.common.widgets.tabs.listener.OnTabSelectListener;
import com.obvelor.qxl.me.folllow.fragments.FollowCollegeFragment;
import com.obvelor.qxl.me.folllow.fragments.FollowQuestionFragment;

import java.util.ArrayList;

public class MyFollowActivity extends BaseActivity implements OnTabSelectListener {

    @Bind(R.id.cancle)
    ImageView cancle;
    @Bind(R.id.sliding_tabs)
    SegmentTabLayout slidingTabLayout;

    private ArrayList<Fragment> fragments = new ArrayList<>();

    private String[] tabTitles = new String[]{"院校", "问题"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.me_follow_activity);

        ButterKnife.bind(this);
        // Replaces the list from the field initializer; the add order must match tabTitles, so
        // index 0 is the college tab and index 1 the question tab.
        fragments = new ArrayList<>();
        fragments.add(new FollowCollegeFragment());
        fragments.add(new FollowQuestionFragment());
        // Titles and fragments are paired by index, and the tab layout shows the selected fragment
        // inside fl_change.
        slidingTabLayout.setTabData(tabTitles, this, R.id.fl_change, fragments);
        slidingTabLayout.setOnTabSelectListener(this);
    }

    public Activity onShow(){
        return this;
    }


    @OnClick(R.id.cancle)
    void onBackClick(){
        finish();
    }

    @Override
    public void onTabSelect(int position) {
        slidingTabLayout.getCurrentTab();
        // The fragment's runtime type decides which class's getFragment() is called; a null
        // current fragment is skipped.
        Fragment currentFragment = slidingTabLayout.getCurrentFragment();
        if(currentFragment!=null){
            if(currentFragment instanceof FollowCollegeFragment){
                ((FollowCollegeFragment)currentFragment).getFragment();
            }else if(currentFragment instanceof FollowQuestionFragment){
                ((FollowQuestionFragment)currentFragment).getFragment();
            }

        }

    }

    @Override
    public void onTabReselect(int position) {

    }


}
