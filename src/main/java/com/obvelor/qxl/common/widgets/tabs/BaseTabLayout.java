/*
 * Lays out tabs as equal-width children of a horizontal row and keeps the chosen index in
 * currentTab. Subclasses supply the tab count, build each tab and redraw the selection, and
 * notifyDataSetChanged rebuilds every tab from them and wires its tap. A tap on another tab goes
 * through setCurrentTab, which redraws the selection and, once setFragments has been called,
 * switches the shown fragment. The listener is told only after that.
 */
package com.obvelor.qxl.common.widgets.tabs;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvelor.qxl.common.widgets.tabs.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * A row of equal tabs. A tap selects a tab (or reports a reselect), and when fragments were given,
 * shows that tab's fragment in the container.
 */
abstract class BaseTabLayout extends LinearLayout {

    protected int textSelectColor = 0xFF1FB4A6;
    protected int textUnselectColor = 0xFF666666;
    /**
     * Kept across rebuilds; reset to 0 when the new tab count no longer covers it.
     */
    protected int currentTab = 0;
    protected OnTabSelectListener listener;
    protected FragmentChangeManager fragmentChangeManager;

    BaseTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /** Builds the tab views; each must be a clickable View whose index is its position. */
    protected abstract View createTab(int position);

    /** Redraws the tabs for the current selection. */
    protected abstract void updateTabSelection(int position);

    protected abstract int getTabCount();

    protected void notifyDataSetChanged() {
        // Rebuilding drops the old tabs and their click listeners, so tabs never double up.
        removeAllViews();
        for (int i = 0; i < getTabCount(); i++) {
            View tab = createTab(i);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selection changes even when no listener is set; a tap on the chosen tab
                    // only reports a reselect.
                    if (currentTab != position) {
                        setCurrentTab(position);
                        if (listener != null) listener.onTabSelect(position);
                    } else if (listener != null) {
                        listener.onTabReselect(position);
                    }
                }
            });
            // Width 0 with weight 1 gives every tab an equal share of the row's width.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        if (currentTab >= getTabCount()) currentTab = 0;
        updateTabSelection(currentTab);
    }

    /**
     * The manager queues showing fragment 0 as soon as it is built.
     */
    protected void setFragments(FragmentActivity fa, int containerViewId, ArrayList<Fragment> fragments) {
        fragmentChangeManager = new FragmentChangeManager(fa.getSupportFragmentManager(), containerViewId, fragments);
    }

    protected TextView newTitle(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setSingleLine(true);
        return tv;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int currentTab) {
        // Out-of-range indices are ignored; the same index redraws and reshows without any check.
        if (currentTab < 0 || currentTab >= getTabCount()) return;
        this.currentTab = currentTab;
        updateTabSelection(currentTab);
        if (fragmentChangeManager != null) {
            fragmentChangeManager.setFragments(currentTab);
        }
    }

    public Fragment getCurrentFragment() {
        return fragmentChangeManager == null ? null : fragmentChangeManager.getCurrentFragment();
    }
}
