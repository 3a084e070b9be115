package com.obvelor.qxl.common.socket;

import android.view.View;

import com.obvelor.qxl.AppRun;
import com.obvelor.qxl.R;
import com.obvelor.qxl.common.util.VersionUpdateTest;
import com.obvelor.qxl.main.activities.MainTagActivity;
import com.obvelor.qxl.me.login.activities.LoginActivity;
import com.obvelor.qxl.welcome.splash.activities.SplashActivity;
import com.obvelor.qxl.xiaoquan.ask.activities.NoticeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import backend.BackendServer;
import backend.PushServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The 小圈 tab's red dot: the launch starts the push socket service, logging in from the 小圈 tab
 * sends the socket login, the push stand-in answers with the member's newest notice (a comment on
 * one of zhangsan's fun posts) and the dot shows; opening the notices hides it.
 */
@RunWith(RobolectricTestRunner.class)
public class PushDotTest {

    @org.junit.Before
    public void setUp() {
        AppRun.enableClicks();
    }

    private static PushServer push;
    private static BackendServer pushBackend;

    /**
     * The push stand-in beside the backend stand-in, once for each backend (as AppRun does for the
     * backend): one started in another of Robolectric's sandboxes is stopped first.
     */
    static synchronized void startPushServer() throws IOException {
        BackendServer backend = AppRun.backend();
        if (push == null || pushBackend != backend) {
            Object running = System.getProperties().get(PushServer.class.getName());
            if (running != null) {
                try {
                    running.getClass().getMethod("stop").invoke(running);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
            push = new PushServer(backend).start();
            pushBackend = backend;
            System.getProperties().put(PushServer.class.getName(), push);
        }
    }

    @Test
    public void pushedNoticeShowsTheDotAndReadingTheNoticesHidesIt() throws IOException {
        startPushServer();
        AppRun.app().getSharedPreferences("setting", 0).edit().putBoolean("1.0first_install", false).commit();
        Robolectric.buildActivity(SplashActivity.class).setup();
        MainTagActivity main = AppRun.next(MainTagActivity.class, 5000).get();
        assertEquals(TcpService.class.getName(), shadowOf(AppRun.app()).getNextStartedService().getComponent().getClassName());
        TcpService service = Robolectric.buildService(TcpService.class).create().get();
        assertTrue(AppRun.waitFor(() -> service.connected, 15000));
        View dot = main.findViewById(R.id.qanda_tab_red_dot);
        assertEquals(View.GONE, dot.getVisibility());

        AppRun.tap(main.findViewById(R.id.qanda_tab));
        assertTrue(AppRun.waitFor(() -> main.findViewById(R.id.notice_img) != null, 3000));
        AppRun.tap(main.findViewById(R.id.notice_img));
        AppRun.tap(VersionUpdateTest.view(ShadowDialog.getLatestDialog(), "登陆"));
        LoginActivity login = AppRun.next(LoginActivity.class, 3000).get();
        assertTrue(AppRun.logIn(login, "13800000001", "123456"));

        assertTrue(AppRun.waitFor(() -> dot.getVisibility() == View.VISIBLE, 15000));

        AppRun.tap(main.findViewById(R.id.notice_img));
        NoticeActivity notices = AppRun.next(NoticeActivity.class, 3000).get();
        assertTrue(AppRun.waitFor(() -> AppRun.texts(notices).contains("好美的芙蓉湖！"), 5000));
        assertEquals(View.GONE, dot.getVisibility());
        service.onDestroy();
    }
}
