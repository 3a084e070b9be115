/*
 * Checks the follow list screen for a new member whose follows are added through the backend
 * before the screen is opened. Colleges show on the first tab and questions on the second. Each
 * cancel removes a row, and the backend's lists, read with the member's token, must confirm the
 * unfollow. The follows still left at the end are cancelled directly through the API.
 */
package com.obvelor.qxl.me.folllow;

import com.obvelor.qxl.AppRun;
import com.obvelor.qxl.R;
import com.obvelor.qxl.main.activities.MainTagActivity;
import com.obvelor.qxl.me.MeSteps;
import com.obvelor.qxl.me.folllow.acitivities.MyFollowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/**
 * My follows from the Me tab: the followed colleges and, on the second tab, the followed questions;
 * the cancel button a row's swipe reveals unfollows it at the stand-in and takes the row away.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFollowTest {

    @Test
    public void unfollowACollegeAndAQuestionFromTheirTabs() {
        MeSteps.newMember("13900000071", "lijiu", "lijiu123");
        String token = MeSteps.token("lijiu", "lijiu123");
        // Two colleges and two questions are followed, so after one cancel on each tab exactly one
        // of each must remain.
        MeSteps.post("api/app/memberFollow/addFollow", "collegeId", "10001", "access_token", token);
        MeSteps.post("api/app/memberFollow/addFollow", "collegeId", "10003", "access_token", token);
        MeSteps.post("api/app/question/addFollow", "id", "101", "access_token", token);
        MeSteps.post("api/app/question/addFollow", "id", "102", "access_token", token);

        MainTagActivity main = MeSteps.meTab();
        assertTrue(MeSteps.logIn(main, "lijiu", "lijiu123"));
        assertTrue(AppRun.waitFor(() -> main.findViewById(R.id.login_register_bar).getVisibility() != 0, 3000));
        AppRun.tap(main.findViewById(R.id.follow));
        MyFollowActivity follow = AppRun.next(MyFollowActivity.class, 3000).get();

        assertTrue(AppRun.texts(follow).toString(), AppRun.waitFor(() -> AppRun.texts(follow).contains("北京大学"), 5000));
        assertTrue(AppRun.texts(follow).contains("清华大学"));
        // clickInRow presses the cancel button inside the row that shows this college's name.
        MeSteps.clickInRow(follow, "北京大学", R.id.cancel);
        assertTrue(AppRun.waitFor(() -> !AppRun.texts(follow).contains("北京大学"), 5000));
        String colleges = MeSteps.post("api/app/memberFollow/followList", "access_token", token);
        // The cancelled id is searched for with its quotes, so it is not matched inside some
        // longer number. The other college's id must still be listed.
        assertTrue(colleges, !colleges.contains("\"10001\"") && colleges.contains("10003"));

        // Switches to the questions tab, and the wait below covers that tab loading.
        AppRun.tap(AppRun.withText(follow, "问题"));
        assertTrue(AppRun.texts(follow).toString(), AppRun.waitFor(() -> AppRun.texts(follow).contains("600分能上哪些985？"), 5000));
        assertTrue(AppRun.texts(follow).contains("计算机和软件工程有什么区别？"));
        MeSteps.clickInRow(follow, "600分能上哪些985？", R.id.cancel);
        assertTrue(AppRun.waitFor(() -> !AppRun.texts(follow).contains("600分能上哪些985？"), 5000));
        String questions = MeSteps.post("api/app/question/myFollowerQuestion", "access_token", token);
        assertTrue(questions, !questions.contains("600分能上哪些985？") && questions.contains("计算机和软件工程有什么区别？"));
        // the follows left are taken away again (other tests count them)
        MeSteps.post("api/app/memberFollow/cancelFollow", "collegeId", "10003", "access_token", token);
        MeSteps.post("api/app/question/cancelFollow", "id", "102", "access_token", token);
    }
}
