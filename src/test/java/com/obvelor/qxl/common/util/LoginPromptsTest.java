/*
 * Covers the three prompts the app shows around login and connectivity, each driven from the 小圈
 * tab or its ask screen. The xiaoquan helper starts the backend, opens the tab and waits for its
 * more button, and ask opens the popup from that button and taps its ask entry. The expired-token
 * test shortens the backend's token lifetime to 1 and restores 7200 in finally, because the
 * backend is shared between tests. The offline test clears the connectivity shadow's networks and
 * checks that 设置 in the no-network dialog starts the Wi-Fi picker action.
 */
package com.obvelor.qxl.common.util;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.obvelor.qxl.AppRun;
import com.obvelor.qxl.R;
import com.obvelor.qxl.common.AppContext;
import com.obvelor.qxl.main.activities.MainTagActivity;
import com.obvelor.qxl.me.login.activities.LoginActivity;
import com.obvelor.qxl.xiaoquan.ask.activities.AskQuestionActivity;
import com.obvelor.qxl.xiaoquan.ask.activities.NoticeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The login prompts: a guarded action while logged out asks for a login and, once logged in, the
 * user is back on the screen and the action goes ahead; a 401 from the stand-in (the token has
 * expired) shows the login-expired dialog, which clears the login and offers the login screen;
 * sending while offline shows the no-network dialog, whose 设置 opens the Wi-Fi picker.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginPromptsTest {

    @org.junit.Before
    public void setUp() {
        AppRun.enableClicks();
    }

    @Test
    public void askingWhileLoggedOutLeadsToLoginAndBack() {
        MainTagActivity main = xiaoquan();
        ask(main);
        // Asking while logged out is expected to show the not-logged-in dialog at once, with no
        // wait.
        assertTrue(VersionUpdateTest.texts(ShadowDialog.getLatestDialog()).contains("您没有登陆!"));
        AppRun.tap(VersionUpdateTest.view(ShadowDialog.getLatestDialog(), "登陆"));
        logIn(AppRun.next(LoginActivity.class, 3000).get());

        // After the login the main screen must still be running, and the same ask action now opens
        // AskQuestionActivity.
        assertFalse(main.isFinishing());
        ask(main);
        AppRun.next(AskQuestionActivity.class, 3000);
    }

    @Test
    public void expiredTokenShowsTheLoginExpiredDialog() {
        AppRun.backend().setTokenTtl(1);
        try {
            MainTagActivity main = xiaoquan();
            AppRun.tap(main.findViewById(R.id.notice_img));
            AppRun.tap(VersionUpdateTest.view(ShadowDialog.getLatestDialog(), "登陆"));
            logIn(AppRun.next(LoginActivity.class, 3000).get());
            // The 1500 ms wait lets time pass beyond the token lifetime of 1 set above, before the
            // next request uses the token.
            AppRun.waitFor(() -> false, 1500);

            AppRun.tap(main.findViewById(R.id.notice_img));
            NoticeActivity notices = AppRun.next(NoticeActivity.class, 3000).get();
            AppRun.tap(AppRun.withText(notices, "看看历史消息"));
            // The expired token makes the history request fail; the test polls up to 5 s for the
            // showing login-expired dialog.
            assertTrue(AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && VersionUpdateTest.texts(ShadowDialog.getLatestDialog()).contains("您的登录信息已经过期!"), 5000));
            AppRun.tap(VersionUpdateTest.view(ShadowDialog.getLatestDialog(), "登陆"));
            AppRun.next(LoginActivity.class, 3000);
            // Following the dialog to the login screen is expected to clear the token from
            // AppContext and the "token" key from the "setting" prefs.
            assertNull(((AppContext) AppRun.app()).getHttpToken());
            assertFalse(AppRun.app().getSharedPreferences("setting", 0).contains("token"));
        } finally {
            AppRun.backend().setTokenTtl(7200);
        }
    }

    @Test
    public void sendingOfflineShowsTheNoNetworkDialog() {
        // The activity is set up before the network is removed, so only the send runs offline.
        MainTagActivity main = Robolectric.buildActivity(MainTagActivity.class).setup().get();
        com.obvelor.qxl.common.util.Navigator.openAskQuestion(main, 0);
        AskQuestionActivity ask = AppRun.next(AskQuestionActivity.class, 3000).get();
        ConnectivityManager cm = (ConnectivityManager) AppRun.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both the network list and the active network info are cleared, so checks through either
        // one report no network.
        shadowOf(cm).clearAllNetworks();
        shadowOf(cm).setActiveNetworkInfo(null);
        ((EditText) ask.findViewById(R.id.ask_et)).setText("断网时提问");
        AppRun.tap(ask.findViewById(R.id.commit_tv));
        // Matched by prefix, because the dialog text continues after this part.
        assertTrue(VersionUpdateTest.texts(ShadowDialog.getLatestDialog()).stream().anyMatch(t -> t.startsWith("未连接网络，请检查WiFi")));
        AppRun.tap(VersionUpdateTest.view(ShadowDialog.getLatestDialog(), "设置"));
        // The Wi-Fi picker is expected as the app's next started activity, with the
        // PICK_WIFI_NETWORK action.
        Intent settings = shadowOf(AppRun.app()).getNextStartedActivity();
        assertEquals("android.net.wifi.PICK_WIFI_NETWORK", settings.getAction());
    }

    private static MainTagActivity xiaoquan() {
        AppRun.backend();
        ((AppContext) AppRun.app()).initOnEnter();
        MainTagActivity main = Robolectric.buildActivity(MainTagActivity.class).setup().get();
        AppRun.tap(main.findViewById(R.id.qanda_tab));
        // The more button must exist and be shown before the tab is used.
        assertTrue(AppRun.waitFor(() -> main.findViewById(R.id.xiaoq_more) != null && main.findViewById(R.id.xiaoq_more).isShown(), 3000));
        return main;
    }

    private static void ask(MainTagActivity main) {
        AppRun.tap(main.findViewById(R.id.xiaoq_more));
        // The always-true wait gives the popup one pass to appear before the latest popup is read.
        AppRun.waitFor(() -> true, 20);
        PopupWindow popup = shadowOf(AppRun.app()).getLatestPopupWindow();
        AppRun.tap(popup.getContentView().findViewById(R.id.ask_ll));
    }

    private static void logIn(LoginActivity login) {
        assertTrue(AppRun.logIn(login, "13800000001", "123456"));
    }
}
