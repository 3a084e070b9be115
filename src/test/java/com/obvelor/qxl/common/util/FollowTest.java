/*
 * Exercises following against the backend in two tests. The first logs in a second time over plain
 * HTTP to add four more college follows. It then logs in through the app and expects a seventh
 * follow from a college's detail screen to be refused with a tip, and it removes the four follows
 * in finally. The second opens a question's detail, reads whether the question is followed and
 * toggles the follow twice, checking the tip and the button text each time. The helpers poll the
 * latest dialog for tips and call the API directly, with or without a token.
 */
package com.obvelor.qxl.common.util;

import android.app.Dialog;
import android.view.View;

import com.obvelor.qxl.AppRun;
import com.obvelor.qxl.R;
import com.obvelor.qxl.common.AppContext;
import com.obvelor.qxl.home.universities.detail.activities.UniversityDetailActivity1;
import com.obvelor.qxl.main.activities.MainTagActivity;
import com.obvelor.qxl.me.login.activities.LoginActivity;
import com.obvelor.qxl.xiaoquan.ask.activities.AskDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Following: the cap of six followed colleges loaded at login (following from a college's detail
 * is in home's UniversitiesTest); a question from its detail screen in 小圈, unfollowing and
 * following it again.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowTest {

    @Before
    public void setUp() {
        AppRun.enableClicks();
        AppRun.backend();
        ((AppContext) AppRun.app()).initOnEnter();
    }

    @Test
    public void aSeventhCollegeIsRefused() throws Exception {
        // The login response is reduced to its access_token by a replaceAll over the whole body,
        // with (?s) letting .* span lines; if no token matches, the whole body is left unchanged.
        String elsewhere = call("member/login", "username=13800000001&password=123456", null)
                .replaceAll("(?s).*\"access_token\":\"([0-9a-f]+)\".*", "$1");
        int[] more = {10002, 10003, 10246, 10335};
        for (int college : more) {
            call("memberFollow/addFollow", "collegeId=" + college, elsewhere); // six in all, two in the seed
        }
        // The four extra follows are cancelled in finally even when an assertion fails, so later
        // tests see the backend's follows as they were before this one.
        try {
            MainTagActivity main = Robolectric.buildActivity(MainTagActivity.class).setup().get();
            logIn(Robolectric.buildActivity(LoginActivity.class).setup().get());
            // The app loads the followed ids at login; the test waits until it holds all six.
            assertTrue(AppRun.waitFor(() -> LoginHelper.getFollowedCollegeIds(main) != null
                    && LoginHelper.getFollowedCollegeIds(main).length == 6, 5000));

            UniversityDetailActivity1 detail = detail(main, 10386);
            click(detail.findViewById(R.id.follow));
            assertTrue(tip("关注院校最多只能关注6个!"));
            // A judgeFollow body without "result":1 gives 0 here, meaning college 10386 was not
            // added.
            assertEquals(0, api("memberFollow/judgeFollow", "collegeId=10386"));
        } finally {
            for (int college : more) {
                call("memberFollow/cancelFollow", "collegeId=" + college, elsewhere);
            }
        }
    }

    @Test
    public void followAndUnfollowAQuestionFromItsDetail() throws Exception {
        MainTagActivity main = Robolectric.buildActivity(MainTagActivity.class).setup().get();
        logIn(Robolectric.buildActivity(LoginActivity.class).setup().get());
        Navigator.openAskDetail(main, "101"); // as the 小圈 list row of "600分能上哪些985？" opens it
        AskDetailActivity detail = AppRun.next(AskDetailActivity.class, 3000).get();
        assertTrue(AppRun.waitFor(() -> AppRun.texts(detail).contains("已关注") || AppRun.texts(detail).contains("+ 关注"), 5000));
        boolean followed = AppRun.texts(detail).contains("已关注"); // zhangsan follows it in the seed

        // Two rounds return the question to its starting state. If it starts followed, the first
        // tap on 已关注 expects 已取消关注 and then the + 关注 text, and the second round reverses that.
        // followed is flipped after each round.
        for (int i = 0; i < 2; i++, followed = !followed) {
            click(button(AppRun.withText(detail, followed ? "已关注" : "+ 关注")));
            assertTrue(tip(followed ? "已取消关注" : "关注成功"));
            AppRun.tap(VersionUpdateTest.view(ShadowDialog.getLatestDialog(), "知道了"));
            // The expected label is copied into a local so the lambda can capture it.
            String now = followed ? "+ 关注" : "已关注";
            assertTrue(AppRun.waitFor(() -> AppRun.texts(detail).contains(now), 5000));
        }
    }

    private static UniversityDetailActivity1 detail(MainTagActivity main, int college) {
        Navigator.openUniversityDetail(main, college);
        UniversityDetailActivity1 detail = AppRun.next(UniversityDetailActivity1.class, 3000).get();
        AppRun.waitFor(() -> false, 1500); // the detail loads before its buttons act
        return detail;
    }

    private static void click(View view) {
        AppRun.tap(view);
        // The always-true wait gives the tap one pass to take effect.
        AppRun.waitFor(() -> true, 20);
    }

    /**
     * Polls up to 5 s for a showing latest dialog whose texts include the given text.
     */
    private static boolean tip(String text) {
        return AppRun.waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && VersionUpdateTest.texts(d).contains(text);
        }, 5000);
    }

    private static void logIn(LoginActivity login) {
        assertTrue(AppRun.logIn(login, "13800000001", "123456"));
    }

    /** The stand-in's result for a call made with the app's token (what it stored). */
    private static int api(String path, String query) throws Exception {
        String token = ((AppContext) AppRun.app()).getHttpToken().getAccess_token();
        // Any body containing "result":1 counts as 1; anything else, including an error body,
        // counts as 0.
        return call(path, query, token).contains("\"result\":1") ? 1 : 0;
    }

    private static String call(String path, String query, String token) throws Exception {
        // The token is appended only when one is given, so the login call goes out without it; the
        // whole response is read as one string through the \A delimiter.
        HttpURLConnection c = (HttpURLConnection) new URL("http://service.example/api/app/" + path + "?" + query
                + (token == null ? "" : "&access_token=" + token)).openConnection();
        c.setRequestMethod("POST");
        try (InputStream in = c.getInputStream()) {
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    /** The follow button around its text. */
    private static View button(View text) {
        // Climbs from the text to its ancestor with the id follow; a text outside that view ends
        // in a cast or null-pointer failure.
        View v = text;
        while (v.getId() != R.id.follow) {
            v = (View) v.getParent();
        }
        return v;
    }
}
