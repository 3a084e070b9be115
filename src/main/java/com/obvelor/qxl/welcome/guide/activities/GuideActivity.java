/*
 * Guide screen with three image slides; the last slide is created with an extra true flag. Skip,
 * done and getStarted each store false under the version name plus "first_install" in the
 * "setting" preferences, then call enterApp. SplashActivity reads the same key with a default of
 * true, so once it is stored, later launches of that version go straight on. enterApp opens the
 * main screen, refreshes the token if it has expired, runs the app's start hooks and finishes.
 */
package com.obvelor.qxl.welcome.guide.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.obvelor.qxl.R;
import com.obvelor.qxl.common.AppContext;
import com.obvelor.qxl.common.net.api.VersionApi;
import com.obvelor.qxl.common.util.LoginHelper;
import com.obvelor.qxl.common.util.Navigator;
import com.obvelor.qxl.common.models.HttpToken;
import com.obvelor.qxl.common.widgets.guide.activities.BaseGuideActivity;
import com.obvelor.qxl.common.widgets.guide.fragments.SlideFragment;

import java.util.Date;

/**
 * 描述：引导页
 */
public class GuideActivity extends BaseGuideActivity {

    /**
     * Assigned in init; every handler that writes the first-install flag depends on init having
     * run first.
     */
    SharedPreferences preferences;

    @Override
    public void init(Bundle savedInstanceState) {
        preferences = getSharedPreferences(
                "setting", Context.MODE_PRIVATE);
        addSlide(SlideFragment.newInstance(R.mipmap.guide_1));
        addSlide(SlideFragment.newInstance(R.mipmap.guide_2));
        addSlide(SlideFragment.newInstance(R.mipmap.guide_3, true));
    }

    private void enterApp() {
        Navigator.openMainTag(GuideActivity.this);
        AppContext context = (AppContext) getApplicationContext();
        if (context != null) {
            HttpToken token = LoginHelper.getToken((Context) this);
            if (token != null && token.getRefresh_token() != null) {
                // The check works in seconds: timeout = expires_in + storeTime - now. For example,
                // storeTime 1000, expires_in 3600 and now 5000 give -400, which is below zero, so
                // the token is refreshed.
                long now = new Date().getTime() / 1000;
                long timeout = token.getExpires_in() + token.getStoreTime()
                        - now;
                // 令牌已过期时刷新
                if (timeout < 0) {
                    context.refreshToken();
                }
            }
            // This repeats the outer check, so it is always true at this point.
            if (context != null) {
                context.initOnEnter();
                context.startOnEnter();
            }
            finish();
        }
    }

    @Override
    public void onNextPressed() {
    }

    @Override
    public void onSkipPressed() {
        SharedPreferences.Editor editor = preferences.edit();
        // Because the key includes the version name, a different version name finds no stored
        // flag, and the splash screen's default of true opens the guide again.
        editor.putBoolean(VersionApi.getVersionName(GuideActivity.this)
                        + "first_install", false);
                // commit writes synchronously, so the flag is stored before enterApp moves on.
                editor.commit();
        enterApp();
    }

    @Override
    public void onDonePressed() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(VersionApi.getVersionName(GuideActivity.this)
                        + "first_install", false);
                editor.commit();
        enterApp();
    }

    @Override
    public void onSlideChanged() {
    }

    public void getStarted(View v) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(VersionApi.getVersionName(GuideActivity.this)
                        + "first_install", false);
                editor.commit();
        enterApp();
    }


    @Override
    public void finish() {
        // Glide loads tied to this activity are paused before it closes.
        Glide.with(this).pauseRequests();
        super.finish();
    }
}
