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
        assertTrue(VersionUpdateTest.texts(ShadowDialog.getLatestDialog()).contains("您没有登陆!"));
        VersionUpdateTest.view(ShadowDialog.getLatestDialog(), "登陆").performClick();
        logIn(AppRun.next(LoginActivity.class, 3000).get());

        assertFalse(main.isFinishing());
        ask(main);
        AppRun.next(AskQuestionActivity.class, 3000);
    }

    @Test
    public void expiredTokenShowsTheLoginExpiredDialog() {
        AppRun.backend().setTokenTtl(1);
        try {
            MainTagActivity main = xiaoquan();
            main.findViewById(R.id.notice_img).performClick();
            VersionUpdateTest.view(ShadowDialog.getLatestDialog(), "登陆").performClick();
            logIn(AppRun.next(LoginActivity.class, 3000).get());
            AppRun.waitFor(() -> false, 1500);

            main.findViewById(R.id.notice_img).performClick();
            NoticeActivity notices = AppRun.next(NoticeActivity.class, 3000).get();
            AppRun.withText(notices, "看看历史消息").performClick();
            assertTrue(AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && VersionUpdateTest.texts(ShadowDialog.getLatestDialog()).contains("您的登录信息已经过期!"), 5000));
            VersionUpdateTest.view(ShadowDialog.getLatestDialog(), "登陆").performClick();
            AppRun.next(LoginActivity.class, 3000);
            assertNull(((AppContext) AppRun.app()).getHttpToken());
            assertFalse(AppRun.app().getSharedPreferences("setting", 0).contains("token"));
        } finally {
            AppRun.backend().setTokenTtl(7200);
        }
    }

    @Test
    public void sendingOfflineShowsTheNoNetworkDialog() {
        MainTagActivity main = Robolectric.buildActivity(MainTagActivity.class).setup().get();
        com.obvelor.qxl.common.util.Navigator.openAskQuestion(main, 0);
        AskQuestionActivity ask = AppRun.next(AskQuestionActivity.class, 3000).get();
        ConnectivityManager cm = (ConnectivityManager) AppRun.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).clearAllNetworks();
        shadowOf(cm).setActiveNetworkInfo(null);
        ((EditText) ask.findViewById(R.id.ask_et)).setText("断网时提问");
        ask.findViewById(R.id.commit_tv).performClick();
        assertTrue(VersionUpdateTest.texts(ShadowDialog.getLatestDialog()).stream().anyMatch(t -> t.startsWith("未连接网络，请检查WiFi")));
        VersionUpdateTest.view(ShadowDialog.getLatestDialog(), "设置").performClick();
        Intent settings = shadowOf(AppRun.app()).getNextStartedActivity();
        assertEquals("android.net.wifi.PICK_WIFI_NETWORK", settings.getAction());
    }

    private static MainTagActivity xiaoquan() {
        AppRun.backend();
        ((AppContext) AppRun.app()).initOnEnter();
        MainTagActivity main = Robolectric.buildActivity(MainTagActivity.class).setup().get();
        main.findViewById(R.id.qanda_tab).performClick();
        assertTrue(AppRun.waitFor(() -> main.findViewById(R.id.xiaoq_more) != null && main.findViewById(R.id.xiaoq_more).isShown(), 3000));
        return main;
    }

    private static void ask(MainTagActivity main) {
        main.findViewById(R.id.xiaoq_more).performClick();
        AppRun.waitFor(() -> true, 20);
        PopupWindow popup = shadowOf(AppRun.app()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.ask_ll).performClick();
    }

    private static void logIn(LoginActivity login) {
        assertTrue(AppRun.logIn(login, "13800000001", "123456"));
    }
}
