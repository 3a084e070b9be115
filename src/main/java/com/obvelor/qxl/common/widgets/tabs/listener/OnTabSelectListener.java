package com.obvelor.qxl.common.widgets.tabs.listener;

/** Told when a tab is chosen, or when the tab already chosen is tapped again. */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
