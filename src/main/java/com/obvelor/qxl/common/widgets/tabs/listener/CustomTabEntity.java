package com.obvelor.qxl.common.widgets.tabs.listener;

/** One tab of a CommonTabLayout: its title and its icons (0 = none). */
public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
