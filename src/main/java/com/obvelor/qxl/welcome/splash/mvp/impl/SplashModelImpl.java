/*
 * Splash model with no state and no behaviour; its constructor does nothing.
 */
package com.obvelor.qxl.welcome.splash.mvp.impl;

import com.obvelor.qxl.welcome.splash.mvp.contract.SplashModel;

public class SplashModelImpl implements SplashModel {

    public SplashModelImpl() {
    }
}
