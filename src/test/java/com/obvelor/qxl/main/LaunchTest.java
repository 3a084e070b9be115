package com.obvelor.qxl.main;

import com.obvelor.qxl.AppRun;
import com.obvelor.qxl.main.activities.MainTagActivity;
import com.obvelor.qxl.welcome.guide.activities.GuideActivity;
import com.obvelor.qxl.welcome.splash.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/**
 * The launch path from the manifest's launcher: a first run goes through the guide to the tabs,
 * a second launch goes straight to the tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void firstRunShowsTheGuideAndASecondLaunchGoesStraightToTheTabs() {
        AppRun.backend();
        Robolectric.buildActivity(SplashActivity.class).setup();
        GuideActivity guide = AppRun.next(GuideActivity.class, 5000).get();
        AppRun.tap(AppRun.withText(guide, "下一步"));
        AppRun.tap(AppRun.withText(guide, "下一步"));
        AppRun.tap(AppRun.withText(guide, "立即体验"));
        AppRun.next(MainTagActivity.class, 3000);
        assertTrue(guide.isFinishing());

        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppRun.next(MainTagActivity.class, 5000);
        assertTrue(again.isFinishing());
    }
}
