/*
 * Shows a list of items as swipeable pages, with a dot per page and optional automatic paging.
 * setPages installs the data and a pager adapter that asks the creator for a new Holder per page.
 * setPageIndicator builds one dot per item, and a page-change listener recolours the dots as pages
 * change. setPages rebuilds the dots when ids were already given, so the two can be called in
 * either order. Automatic paging is a self-reposting Runnable controlled by turning and
 * autoTurningTime; detaching stops it and attaching resumes it with the last interval.
 */
package com.obvelor.qxl.common.widgets.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obvelor.qxl.common.widgets.banner.holder.CBViewHolderCreator;
import com.obvelor.qxl.common.widgets.banner.holder.Holder;
import com.obvelor.qxl.common.widgets.banner.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A paging banner: one page per data item, made by the holders the creator gives, a row of dots
 * under it, and turning to the next page (after the last, the first) every few seconds.
 */
public class ConvenientBanner<T> extends FrameLayout {

    private final ViewPager viewPager;
    private final LinearLayout indicatorLayout;
    private final ArrayList<ImageView> dots = new ArrayList<>();
    /**
     * Held as given, not copied, and never null after setPages.
     */
    private List<T> datas = new ArrayList<>();
    private CBViewHolderCreator creator;
    private int[] pageIndicatorId;
    private OnItemClickListener onItemClickListener;
    /**
     * Stays -1 until startTurning is called. A positive value lets onAttachedToWindow resume
     * paging.
     */
    private long autoTurningTime = -1;
    /**
     * Checked by adSwitchTask, so a run already dequeued when stopTurning is called does nothing
     * and does not repost.
     */
    private boolean turning = false;

    private final Runnable adSwitchTask = new Runnable() {
        @Override
        public void run() {
            if (!turning) return;
            int count = datas.size();
            // With three pages, page 2 goes to (2 + 1) % 3 = 0, the first page. With zero or one
            // page, only the repost happens.
            if (count > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
            }
            // The task reposts itself, so paging continues until stopTurning removes it.
            postDelayed(adSwitchTask, autoTurningTime);
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        // The pager is added first and the dots row second, so the dots draw over the bottom of
        // the pages.
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicatorLayout = new LinearLayout(context);
        indicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        indicatorLayout.setPadding(pad, pad, pad, pad);
        addView(indicatorLayout, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }
        });
    }

    public ConvenientBanner setPages(CBViewHolderCreator holderCreator, List<T> datas) {
        this.creator = holderCreator;
        // A null list becomes empty, so getCount and the dot loop need no null checks.
        this.datas = datas == null ? new ArrayList<T>() : datas;
        viewPager.setAdapter(new BannerPagerAdapter());
        // Dots set up earlier are rebuilt to match the new page count.
        if (pageIndicatorId != null) {
            setPageIndicator(pageIndicatorId);
        }
        return this;
    }

    /** The dots: ids[0] for the other pages, ids[1] for the page shown. */
    public ConvenientBanner setPageIndicator(int[] ids) {
        this.pageIndicatorId = ids;
        indicatorLayout.removeAllViews();
        dots.clear();
        int gap = (int) (3 * getResources().getDisplayMetrics().density);
        // One dot per item currently held.
        for (int i = 0; i < datas.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(gap, 0, gap, 0);
            indicatorLayout.addView(dot);
            dots.add(dot);
        }
        updateIndicator(viewPager.getCurrentItem());
        return this;
    }

    private void updateIndicator(int position) {
        // Without both ids there is nothing to draw, so the dots keep whatever image they have.
        if (pageIndicatorId == null || pageIndicatorId.length < 2) return;
        for (int i = 0; i < dots.size(); i++) {
            dots.get(i).setImageResource(i == position ? pageIndicatorId[1] : pageIndicatorId[0]);
        }
    }

    public ConvenientBanner setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    /** Turns to the next page every autoTurningTime ms until stopTurning. */
    public ConvenientBanner startTurning(long autoTurningTime) {
        // removeCallbacks in stopTurning clears any queued run, so the new interval never runs
        // beside an old one.
        if (turning) {
            stopTurning();
        }
        this.autoTurningTime = autoTurningTime;
        turning = true;
        postDelayed(adSwitchTask, autoTurningTime);
        return this;
    }

    public void stopTurning() {
        turning = false;
        removeCallbacks(adSwitchTask);
    }

    public boolean isTurning() {
        return turning;
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts paging after a reattach only when startTurning had been given a positive
        // interval. stopTurning leaves autoTurningTime as it was, which is what makes the resume
        // possible.
        if (autoTurningTime > 0 && !turning) {
            startTurning(autoTurningTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the reposting runnable so it does not keep firing while detached.
        stopTurning();
    }

    private class BannerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // A new holder is made for each page, so holders carry no state between pages.
            Holder<T> holder = (Holder<T>) creator.createHolder();
            View view = holder.createView(container.getContext());
            holder.UpdateUI(container.getContext(), position, datas.get(position));
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // Reports the page position, which is also the index into the data list.
                        onItemClickListener.onItemClick(position);
                    }
                }
            });
            container.addView(view);
            // The view itself is the page key, which isViewFromObject and destroyItem rely on.
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
