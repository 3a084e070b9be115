/*
 * Walks the main screen's four tabs in one test. After Home's feed is awaited, each tab tap is
 * checked by whether the fragment under that tab's tag is visible. The contacts tab asks for a
 * login first: the test builds that login screen from the intent it was asked with, logs in, and
 * hands the result back by hand through receiveResult. The saved state and the back key are
 * checked last, on the same screen.
 */
package com.obvelor.qxl.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.obvelor.qxl.AppRun;
import com.obvelor.qxl.R;
import com.obvelor.qxl.common.AppContext;
import com.obvelor.qxl.main.activities.MainTagActivity;
import com.obvelor.qxl.me.login.activities.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The four tabs: Home shows the stand-in's news, each tab click shows its page, Contacts asks for
 * a login first and is shown after logging in from it (its segments turn its pages), the tab is
 * kept in the saved state, and back asks once more before quitting.
 */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {

    @Test
    public void tabsShowTheirPagesAndContactsOpensAfterLoggingIn() {
        AppRun.backend();
        ((AppContext) AppRun.app()).initOnEnter();
        // The controller is kept so that the instance state can be saved from it later.
        ActivityController<MainTagActivity> controller = Robolectric.buildActivity(MainTagActivity.class).setup();
        MainTagActivity main = controller.get();
        assertTrue(AppRun.waitFor(() -> AppRun.texts(main).contains("志愿填报的五个要点"), 5000));

        AppRun.tap(main.findViewById(R.id.qanda_tab));
        assertTrue(shown(main, "XiaoQTagActivityFragment"));
        AppRun.tap(main.findViewById(R.id.me_tab));
        assertTrue(shown(main, "MeTagFragment"));

        AppRun.tap(main.findViewById(R.id.relations_tab));
        // The contacts tap opens no page yet; it starts the login screen for a result, and that
        // intent is taken from the queue to build the screen.
        Intent asked = shadowOf(main).getNextStartedActivityForResult().intent;
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, asked).setup().get();
        assertTrue(AppRun.logIn(login, "13800000001", "123456"));
        // The login result goes back to the main screen as it would on return, which is what shows
        // the contacts page.
        shadowOf(main).receiveResult(asked, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        assertTrue(shown(main, "ContactsTagFragment"));
        // The 消息 text has no listener itself, so the loop climbs to the segment that has one;
        // tapping it turns the contacts pager to index 1.
        View segment = AppRun.withText(main, "消息");
        while (!segment.hasOnClickListeners()) {
            segment = (View) segment.getParent();
        }
        AppRun.tap(segment);
        View contacts = main.getSupportFragmentManager().findFragmentByTag("ContactsTagFragment").getView();
        assertEquals(1, ((ViewPager) contacts.findViewById(R.id.paper)).getCurrentItem());

        Bundle saved = new Bundle();
        controller.saveInstanceState(saved);
        // Contacts is the tab shown, and its index, 2, is stored under the key position.
        assertEquals(2, saved.getInt("position"));

        main.onKeyDown(android.view.KeyEvent.KEYCODE_BACK,
                new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        // A single back press does not quit the app; it only shows the press-again toast.
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Polls for up to 3000 ms until a fragment added under this tag exists and is visible; a tag
     * that was never added returns null and keeps the wait going.
     */
    private static boolean shown(Activity activity, String tag) {
        return AppRun.waitFor(() -> {
            Fragment fragment = ((MainTagActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
            return fragment != null && fragment.isVisible();
        }, 3000);
    }
}
