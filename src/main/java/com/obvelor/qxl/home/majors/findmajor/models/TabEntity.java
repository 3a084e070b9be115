/*
 * Adapts a bare title to CustomTabEntity so it can be used as a tab.
 */
package com.obvelor.qxl.home.majors.findmajor.models;

import com.obvelor.qxl.common.widgets.tabs.listener.CustomTabEntity;

/**
 * A text-only tab for CommonTabLayout: no icons.
 */
public class TabEntity implements CustomTabEntity {

    public String title;
    /**
     * The constructor takes only a title, so both icon fields stay 0 unless assigned directly, and
     * the icon getters then return 0.
     */
    public int selectedIcon;
    public int unSelectedIcon;

    public TabEntity(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }
}
