/*
 * Drives the About, feedback and points screens of the Me tab under Robolectric and checks the
 * intents, toasts and web loads they produce. Each test starts from MeSteps.meTab() and taps a
 * button on it. It then takes the launched screen with AppRun.next and works it through MeSteps
 * helpers. Intents the app starts are read back from the shadow application in start order, and
 * each getNextStartedActivity call takes one of them off that queue.
 */
package com.obvelor.qxl.me.about;

import android.content.Intent;
import android.webkit.WebView;

import com.obvelor.qxl.AppRun;
import com.obvelor.qxl.R;
import com.obvelor.qxl.main.activities.MainTagActivity;
import com.obvelor.qxl.me.MeSteps;
import com.obvelor.qxl.me.about.activities.AboutActivity;
import com.obvelor.qxl.me.credits.activities.CreditActivity;
import com.obvelor.qxl.me.feedback.activities.FeedBackActivity;
import com.obvelor.qxl.me.login.activities.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * About (the version check offering the stand-in's newer version, the app-store link), feedback
 * (its type picker and contact, the missing type caught) and the points page, from the Me tab.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutFeedbackPointsTest {

    @Test
    public void aboutChecksTheVersionAndOpensTheStore() {
        MainTagActivity main = MeSteps.meTab();
        AppRun.tap(main.findViewById(R.id.about));
        // AppRun.next is given a wait of up to 3000 ms for the screen to start, and get() hands
        // back the created activity.
        AboutActivity about = AppRun.next(AboutActivity.class, 3000).get();

        MeSteps.click(about, R.id.check_version);
        assertTrue(AppRun.waitFor(() -> MeSteps.dialogShows("新增小圈问答，修复已知问题"), 5000));
        MeSteps.clickInDialog("更新");
        // The update button must start a view intent for the download address. Taking it off the
        // queue here means the next read returns the store intent.
        Intent update = shadowOf(AppRun.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, update.getAction());
        assertEquals("http://web.cdn.example/statics/qxl-2.0.apk", update.getDataString());

        MeSteps.click(about, R.id.to_evaluate);
        Intent store = shadowOf(AppRun.app()).getNextStartedActivity();
        // The expected link is built from the running package name, so it follows whatever
        // application id the test build has.
        assertEquals("market://details?id=" + about.getPackageName(), store.getDataString());
    }

    @Test
    public void feedbackNeedsATypeAndIsSent() {
        MainTagActivity main = MeSteps.meTab();
        // Feedback is opened while logged in, so the screen fills in the member's user name, which
        // the next check expects.
        assertTrue(MeSteps.logIn(main, "wangwu", "qwerty"));
        AppRun.tap(main.findViewById(R.id.feedback));
        FeedBackActivity feedback = AppRun.next(FeedBackActivity.class, 3000).get();
        assertTrue(AppRun.texts(feedback).contains("wangwu"));

        MeSteps.type(feedback, R.id.content, "题目加载太慢了");
        MeSteps.type(feedback, R.id.name, "王五");
        MeSteps.type(feedback, R.id.email, "wangwu@example.com");
        MeSteps.click(feedback, R.id.save);
        // Content, name and email are filled but no type is chosen, so save must be refused with
        // the choose-type toast.
        assertEquals(feedback.getString(R.string.choose_feedback_type), ShadowToast.getTextOfLatestToast());

        MeSteps.click(feedback, R.id.choose_type);
        // Index 2 picks the third entry of the type list, which the next check expects to carry
        // the other-error label.
        MeSteps.pick(2);
        assertTrue(AppRun.texts(feedback).contains(feedback.getString(R.string.other_error)));
        MeSteps.click(feedback, R.id.save);
        // After a successful send the screen finishes itself, and only then is the success toast
        // read.
        assertTrue(AppRun.waitFor(feedback::isFinishing, 5000));
        assertEquals(feedback.getString(R.string.feedback_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pointsPageAsksForALoginThenShowsTheMembersMall() {
        MainTagActivity main = MeSteps.meTab();
        AppRun.tap(main.findViewById(R.id.points));
        CreditActivity gate = AppRun.next(CreditActivity.class, 3000).get();
        // Without a login the points screen finishes at once and the login screen opens in its
        // place.
        assertTrue(gate.isFinishing());
        LoginActivity login = AppRun.next(LoginActivity.class, 3000).get();
        MeSteps.type(login, R.id.user, "lisi");
        MeSteps.type(login, R.id.pwd, "abcdef");
        MeSteps.click(login, R.id.login);
        assertTrue(AppRun.waitFor(login::isFinishing, 5000));

        // The second tap comes after the login, so this time the points screen must stay open and
        // load its page.
        AppRun.tap(main.findViewById(R.id.points));
        CreditActivity credit = AppRun.next(CreditActivity.class, 3000).get();
        WebView web = credit.findViewById(R.id.credit_web);
        assertTrue(AppRun.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null, 5000));
        // The uid in the loaded address must belong to the member who has just logged in.
        assertEquals("http://web.cdn.example/statics/credits.html?uid=2", shadowOf(web).getLastLoadedUrl());
    }
}
