package com.obvelor.qxl.common.widgets.guide.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A guide of full-screen slides: subclasses add the slides in init. Under them: 跳过 (skip),
 * dots for the slide shown, and 下一步 (next), which on the last slide reads 完成 (done).
 */
public abstract class BaseGuideActivity extends FragmentActivity {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<View> dots = new ArrayList<>();
    private PagerAdapter pagerAdapter;
    private ViewPager pager;
    private LinearLayout dotLayout;
    private TextView nextButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float density = getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);

        FrameLayout root = new FrameLayout(this);
        pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout bottom = new LinearLayout(this);
        bottom.setOrientation(LinearLayout.HORIZONTAL);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        TextView skipButton = new TextView(this);
        skipButton.setText("跳过");
        skipButton.setTextColor(Color.WHITE);
        skipButton.setPadding(pad, pad, pad, pad);
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSkipPressed();
            }
        });
        dotLayout = new LinearLayout(this);
        dotLayout.setGravity(Gravity.CENTER);
        nextButton = new TextView(this);
        nextButton.setText("下一步");
        nextButton.setTextColor(Color.WHITE);
        nextButton.setPadding(pad, pad, pad, pad);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pager.getCurrentItem() >= fragments.size() - 1) {
                    onDonePressed();
                } else {
                    pager.setCurrentItem(pager.getCurrentItem() + 1);
                    onNextPressed();
                }
            }
        });
        bottom.addView(skipButton);
        bottom.addView(dotLayout, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bottom.addView(nextButton);
        root.addView(bottom, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(root);

        pagerAdapter = new PagerAdapter();
        pager.setAdapter(pagerAdapter);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
                onSlideChanged();
            }
        });

        init(savedInstanceState);
        updateIndicator(0);
    }

    public abstract void init(Bundle savedInstanceState);

    public void addSlide(Fragment fragment) {
        fragments.add(fragment);
        pagerAdapter.notifyDataSetChanged();
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        View dot = new View(this);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
        lp.leftMargin = size / 2;
        lp.rightMargin = size / 2;
        dotLayout.addView(dot, lp);
        dots.add(dot);
        updateIndicator(pager.getCurrentItem());
    }

    private void updateIndicator(int position) {
        for (int i = 0; i < dots.size(); i++) {
            dots.get(i).setBackgroundColor(i == position ? Color.WHITE : 0x88FFFFFF);
        }
        nextButton.setText(position >= fragments.size() - 1 ? "完成" : "下一步");
    }

    public void onNextPressed() {
    }

    public void onSkipPressed() {
    }

    public void onDonePressed() {
    }

    public void onSlideChanged() {
    }

    private class PagerAdapter extends FragmentPagerAdapter {
        PagerAdapter() {
            super(getSupportFragmentManager());
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
