/*
 * Screen contract implemented by SplashActivity, covering logo display, entering the app and the
 * first-install check.
 */
package com.obvelor.qxl.welcome.splash.activities;

import android.app.Activity;

/**
 * 描述：闪屏视图
 *
 */
public interface SplashView {
    Activity  getActivity();
    void showLogo(String url);
    void enterApp();
    void checkFirstInstall();
}
