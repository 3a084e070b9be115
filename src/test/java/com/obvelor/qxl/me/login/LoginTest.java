/*
 * Covers logging in from the Me tab by several routes. As a guest, tapping follows shows a login
 * dialog; after logging in, the tab shows the profile and follows opens directly. Publishing in a
 * topic as a guest goes through login and then starts the follows screen, which is found through
 * the shadow application's started intents. The tests also check the on-screen empty-field checks,
 * the server's wrong-password message, and an expired token leading to a new login.
 */
package com.obvelor.qxl.me.login;

import android.content.Intent;
import android.view.View;

import com.obvelor.qxl.AppRun;
import com.obvelor.qxl.R;
import com.obvelor.qxl.main.activities.MainTagActivity;
import com.obvelor.qxl.me.MeSteps;
import com.obvelor.qxl.me.commonlist.activities.MyCommonListActivity;
import com.obvelor.qxl.me.folllow.acitivities.MyFollowActivity;
import com.obvelor.qxl.me.login.activities.LoginActivity;
import com.obvelor.qxl.xiaoquan.funnews.activities.TopicDetailActivity;
import com.obvelor.qxl.xiaoquan.funnews.activities.TopicListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Logging in from the Me tab: by user name through the login gate of "my follows", which returns
 * to the tab now showing the profile; the code's checks and the server's message on a wrong password.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void loginGateOfTheMeTabReturnsToItWithTheProfile() {
        MainTagActivity main = MeSteps.meTab();
        // A guest sees the login/register bar, and it must be gone once the login succeeds.
        assertEquals(View.VISIBLE, main.findViewById(R.id.login_register_bar).getVisibility());

        AppRun.tap(main.findViewById(R.id.follow));
        // For a guest, follows is blocked by a dialog whose login button leads to the login
        // screen.
        MeSteps.clickInDialog("登陆");
        LoginActivity login = AppRun.next(LoginActivity.class, 3000).get();
        MeSteps.type(login, R.id.user, "zhangsan");
        MeSteps.type(login, R.id.pwd, "123456");
        MeSteps.click(login, R.id.login);
        assertTrue(AppRun.waitFor(login::isFinishing, 5000));

        assertTrue(AppRun.waitFor(() -> AppRun.texts(main).contains("张三"), 3000));
        assertTrue(AppRun.texts(main).contains("学海无涯"));
        assertEquals(View.GONE, main.findViewById(R.id.login_register_bar).getVisibility());
        AppRun.tap(main.findViewById(R.id.follow));
        // With a member logged in, follows must open without the dialog.
        AppRun.next(MyFollowActivity.class, 3000);
    }

    @Test
    public void publishingInATopicAsAGuestGoesOnToMyFollowsAfterTheLogin() {
        MainTagActivity main = MeSteps.meTab();
        AppRun.tap(main.findViewById(R.id.qanda_tab));
        // The hot tab can only be tapped once the Q&A tab has been switched to and shown it.
        assertTrue(AppRun.waitFor(() -> main.findViewById(R.id.hot_tab).isShown(), 3000));
        AppRun.tap(main.findViewById(R.id.hot_tab));
        TopicListActivity top = AppRun.next(TopicListActivity.class, 3000).get();
        assertTrue(AppRun.waitFor(() -> AppRun.texts(top).contains("#考研#"), 5000));
        MeSteps.clickRow(top, "#考研#");
        TopicDetailActivity topic = AppRun.next(TopicDetailActivity.class, 3000).get();
        AppRun.tap(AppRun.withText(topic, "发布"));

        // This login uses AppRun.logIn on the login screen that the publish button opened.
        assertTrue(AppRun.logIn(AppRun.next(LoginActivity.class, 3000).get(), "zhangsan", "123456"));
        assertTrue("nothing opened after the login",
                AppRun.waitFor(() -> shadowOf(AppRun.app()).peekNextStartedActivity() != null, 3000));
        Intent next = shadowOf(AppRun.app()).getNextStartedActivity();
        assertEquals(MyFollowActivity.class.getName(),
                AppRun.app().getPackageManager().resolveActivity(next, 0).activityInfo.name);
        // Building the activity from that intent checks that the follows screen can start with
        // whatever it carries.
        Robolectric.buildActivity(MyFollowActivity.class, next).setup();
    }

    @Test
    public void emptyFieldsAreCaughtAndAWrongPasswordShowsTheServersMessage() {
        MainTagActivity main = MeSteps.meTab();
        AppRun.tap(main.findViewById(R.id.login));
        LoginActivity login = AppRun.next(LoginActivity.class, 3000).get();

        MeSteps.click(login, R.id.login);
        // An empty user is caught first, then an empty password, each without waiting for any
        // reply.
        assertEquals(login.getString(R.string.username_tel_null_error), ShadowToast.getTextOfLatestToast());
        MeSteps.type(login, R.id.user, "13800000001");
        MeSteps.click(login, R.id.login);
        assertEquals(login.getString(R.string.password_null_error), ShadowToast.getTextOfLatestToast());

        MeSteps.type(login, R.id.pwd, "654321");
        MeSteps.click(login, R.id.login);
        // The server's wrong-password message is shown as it comes, and the login screen stays
        // open.
        assertTrue(AppRun.waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertFalse(login.isFinishing());
    }

    @Test
    public void anExpiredSessionAsksToLogInAgain() throws Exception {
        MainTagActivity main = MeSteps.meTab();
        // A one-second token lifetime makes the session issued by this login expire. The finally
        // block puts 7200 back even if the login fails, so later logins get the normal lifetime.
        AppRun.backend().setTokenTtl(1);
        try {
            assertTrue(MeSteps.logIn(main, "wangwu", "qwerty"));
        } finally {
            AppRun.backend().setTokenTtl(7200);
        }
        // Sleeping 1.5 s outlasts the one-second lifetime, so the list screen's request uses an
        // expired token.
        Thread.sleep(1500);
        AppRun.tap(main.findViewById(R.id.ask));
        MyCommonListActivity list = AppRun.next(MyCommonListActivity.class, 3000).get();
        // The list screen must then show the expired-session dialog, whose login button leads to
        // the login screen.
        assertTrue(AppRun.waitFor(() -> MeSteps.dialogShows("您的登录信息已经过期!"), 5000));
        MeSteps.clickInDialog("登陆");
        LoginActivity login = AppRun.next(LoginActivity.class, 3000).get();
        MeSteps.type(login, R.id.user, "wangwu");
        MeSteps.type(login, R.id.pwd, "qwerty");
        MeSteps.click(login, R.id.login);
        assertTrue(AppRun.waitFor(login::isFinishing, 5000));
    }
}
