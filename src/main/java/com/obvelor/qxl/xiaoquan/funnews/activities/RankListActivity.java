/*
 * Shows a ranking page with week, month and year tabs above a ViewPager whose fragments come from
 * FunNewsTabPagerAdapter. Selecting a tab moves the pager to the same position, and page swipes
 * are passed to a RankListPageChangeListener built with this activity. The bound views can only be
 * used after ButterKnife.bind in onCreate.
 */
package com.obvelor.qxl.xiaoquan.funnews.activities;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.activities.BaseActivity;
import com.obvelor.qxl.common.models.BaseItem;
import com.obvelor.qxl.common.widgets.tabs.CommonTabLayout;
import com.obvelor.qxl.common.widgets.tabs.listener.CustomTabEntity;
import com.obvelor.qxl.common.widgets.tabs.listener.OnTabSelectListener;
import com.obvelor.qxl.home.majors.findmajor.models.TabEntity;
import com.obvelor.qxl.xiaoquan.funnews.adapters.FunNewsTabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/*
 * 趣闻排行榜页面
 */

public class RankListActivity extends BaseActivity implements OnTabSelectListener {
    @Bind(R.id.paper)
    ViewPager viewPager;

    @Bind(R.id.label)
    CommonTabLayout labelView;
    @Bind(R.id.cancel)
    ImageView cancelView;

    private int tabSelection;

    private ArrayList<CustomTabEntity> tabEntities;

    private List<BaseItem> items;
    private Context context;

    private FunNewsTabPagerAdapter pagerAdapter;

    /**
     * These constants count from 1, while tab and pager positions count from 0, so WEEK_TAB
     * matches position 0.
     */
    private static final int WEEK_TAB = 1;
    private static final int MONTH_TAB = 2;
    private static final int YEAR_TAB = 3;
    private int currentTab = WEEK_TAB;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xiaoquan_fun_rank_list_activity);
        // The binding must come after setContentView and before the views below are used, or
        // labelView and viewPager would still be null.
        ButterKnife.bind(this);
        super.initView();
        // The order of the entries sets the tab positions, 0 to 2, which must line up with the
        // pages of the pager adapter.
        tabEntities = new ArrayList<>();
        tabEntities.add(new TabEntity("周"));
        tabEntities.add(new TabEntity("月"));
        tabEntities.add(new TabEntity("年"));

        labelView.setTabData(tabEntities);
        labelView.setIconVisible(true);
        labelView.setOnTabSelectListener(this);

        pagerAdapter = new FunNewsTabPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new RankListPageChangeListener(this));

        // Opens on the first, week, page.
        viewPager.setCurrentItem(0);
    }


    /**
     * The tab position is used directly as the pager index.
     */
    @Override
    public void onTabSelect(int position) {
        viewPager.setCurrentItem(position);
    }

    /**
     * Reselecting the current tab does nothing.
     */
    @Override
    public void onTabReselect(int position) {

    }
}
