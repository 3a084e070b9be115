package com.obvelor.qxl.xiaoquan.general.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;

import com.obvelor.qxl.xiaoquan.ask.fragments.XiaoQAskListFragment;
import com.obvelor.qxl.xiaoquan.funnews.fragments.NewsListFragment;

/**
 * The two pages of the 小圈 tab: page 0 is the fun-news feed and page 1 the Q&A circle. Each page
 * is created once and kept, so getFragment returns the same instance the pager shows.
 */
public class XiaoQPagerAdapter extends GeneralFragmentPagerAdapter {

    private static final String[] PAGE_TITLES = new String[]{"校园趣闻", "问答圈"};
    private Fragment newsFragment;
    private Fragment askFragment;

    public XiaoQPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    protected Fragment createFragment(int position) {
        return getFragment(position);
    }

    /**
     * Page 0 gives the fun-news feed, any other position the Q&A circle.
     */
    public Fragment getFragment(int position) {
        if (position == 0) {
            if (newsFragment == null) {
                newsFragment = new NewsListFragment();
            }
            return newsFragment;
        }
        if (askFragment == null) {
            askFragment = new XiaoQAskListFragment();
        }
        return askFragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        if (position == 0) {
            newsFragment = (Fragment) item;
        } else {
            askFragment = (Fragment) item;
        }
        return item;
    }

    @Override
    public int getCount() {
        return PAGE_TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return PAGE_TITLES[position];
    }
}
