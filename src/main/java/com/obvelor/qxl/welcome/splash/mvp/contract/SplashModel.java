/*
 * Splash model contract; it declares no methods.
 */
package com.obvelor.qxl.welcome.splash.mvp.contract;

public interface SplashModel {
}
