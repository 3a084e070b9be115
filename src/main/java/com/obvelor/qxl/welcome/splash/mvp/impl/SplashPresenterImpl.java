/*
 * Presenter that keeps the splash view passed to its constructor and creates its own
 * SplashModelImpl. It declares no methods, so both fields are only stored.
 */
package com.obvelor.qxl.welcome.splash.mvp.impl;

import com.obvelor.qxl.welcome.splash.activities.SplashView;
import com.obvelor.qxl.welcome.splash.mvp.contract.SplashModel;
import com.obvelor.qxl.welcome.splash.mvp.contract.SplashPresenter;

public class SplashPresenterImpl implements SplashPresenter{
    private SplashModel model;
    private SplashView view;
    public SplashPresenterImpl(SplashView view) {
        this.view=view;
        this.model=new SplashModelImpl();
    }
}
