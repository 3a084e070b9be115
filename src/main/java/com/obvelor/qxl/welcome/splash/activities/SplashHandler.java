package com.obvelor.qxl.welcome.splash.activities;

import android.os.Handler;
import android.os.Message;

/**
 * Handler that calls checkFirstInstall on the splash activity for every message it receives. It
 * reads msg.what but never uses it to choose a branch.
 */
class SplashHandler extends Handler {
  private final SplashActivity activity;

  SplashHandler(SplashActivity activity) {
    this.activity = activity;
  }

  @Override public void handleMessage(Message msg) {
    super.handleMessage(msg);
    int message = msg.what;

    activity.checkFirstInstall();
  }
}
