package com.obvelor.qxl.main.activities;

import android.app.Activity;

/**
 * The tab shell as MainPresenter drives it: select one of the four tabs (0 home, 1 xiaoquan,
 * 2 contacts, 3 me), the tab lifecycle hooks, and the activity that hosts the tabs.
 */
public interface TabSwitcher {

    void onShow();

    void selectXiaoquanTab();

    void selectContactsTab();

    void selectMeTab();

    void onResumeTab();

    void onPauseTab();

    void onRefreshTab();

    Activity getHostActivity();
}
