/*
 * Drives the college-recommendation flow under Robolectric, with every test starting from
 * Screens.home, which resets the backend and local database and builds the main screen, so no
 * state carries between tests. The form tests type into the score and rank fields, submit, and
 * read the latest toast to see which check refused the form. fujianList fills in a form that
 * passes every check and returns the list screen. The list tests then filter that list, log in
 * from it, follow from it and open a college's detail from it.
 */
package com.obvelor.qxl.home;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obvelor.qxl.AppRun;
import com.obvelor.qxl.R;
import com.obvelor.qxl.home.chooseprovince.activities.ChooseProvinceActivity;
import com.obvelor.qxl.home.recommend.college.activities.RecommendCollegeActivity;
import com.obvelor.qxl.home.recommend.collegelist.activities.RecommendCollegeListActivity;
import com.obvelor.qxl.home.universities.detail.activities.UniversityDetailActivity1;
import com.obvelor.qxl.me.login.activities.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * College recommendation from the Home shortcut: the score form with its province, subject and
 * checks, then the list for that score with its filter, a college's majors with admission rates
 * (after logging in) and following a college from the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class RecommendTest {

    /**
     * Taps the Home screen's recommend shortcut and waits up to 2000 ms through AppRun.next for
     * the form screen, so every caller gets an empty form on a fresh app.
     */
    private RecommendCollegeActivity form() {
        Screens.tap(Screens.home().findViewById(R.id.recommd));
        return AppRun.next(RecommendCollegeActivity.class, 2000).get();
    }

    @Test
    public void formChecksItsFieldsAndTakesTheChosenProvince() {
        RecommendCollegeActivity form = form();
        // The checks run in order, score before rank, so an empty form is refused on its score and
        // the rank message only comes once a score is typed.
        Screens.tap(form.findViewById(R.id.submit_btn));
        assertEquals("请输入分数", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.score_edit)).setText("640");
        Screens.tap(form.findViewById(R.id.submit_btn));
        assertEquals("请输入排名", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.score_edit)).setText("900");
        ((EditText) form.findViewById(R.id.rank_edit)).setText("3000");
        // With both fields filled, 900 passes the presence checks and meets the 800-point ceiling,
        // so this toast shows the range check by itself.
        Screens.tap(form.findViewById(R.id.submit_btn));
        assertEquals("分数不能超过800分", ShadowToast.getTextOfLatestToast());
        // No screen is queued as started after the three refused submits, which shows that none of
        // them reached the list.
        assertTrue(shadowOf(AppRun.app()).getNextStartedActivity() == null);

        // The location row opens the province chooser, and picking 浙江 there brings the choice back
        // into the form's location line.
        Screens.tap(form.findViewById(R.id.local_province));
        ChooseProvinceActivity choose = AppRun.next(ChooseProvinceActivity.class, 2000).get();
        Screens.clickText(choose, "浙江");
        assertTrue(Screens.shows(form, "当前所在位置：浙江"));
        // only the Home feed's choice is kept in the settings
        assertEquals(-1, form.getSharedPreferences("setting", Context.MODE_PRIVATE).getInt("config_province_id", -1));
    }

    @Test
    public void aTenDigitRankPastIntIsRefusedWithAMessage() {
        RecommendCollegeActivity form = form();
        ((EditText) form.findViewById(R.id.score_edit)).setText("600");
        ((EditText) form.findViewById(R.id.rank_edit)).setText("9999999999");
        // 9999999999 is larger than Integer.MAX_VALUE (2147483647), so it cannot be read as an int
        // rank; the form answers with a format message rather than failing, and nothing is
        // started.
        Screens.tap(form.findViewById(R.id.submit_btn));
        assertEquals("请输入正确的排名", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(AppRun.app()).getNextStartedActivity());
    }

    /** The list for 福建, 理科, 640 points at rank 3000. */
    private RecommendCollegeListActivity fujianList() {
        RecommendCollegeActivity form = form();
        Screens.tap(form.findViewById(R.id.local_province));
        Screens.clickText(AppRun.next(ChooseProvinceActivity.class, 2000).get(), "福建");
        // The province, subject, score and rank are all set before submitting, so the list header
        // that the tests check joins exactly these four values.
        Screens.tap(form.findViewById(R.id.science_btn));
        ((EditText) form.findViewById(R.id.score_edit)).setText("640");
        ((EditText) form.findViewById(R.id.rank_edit)).setText("3000");
        Screens.tap(form.findViewById(R.id.submit_btn));
        return AppRun.next(RecommendCollegeListActivity.class, 2000).get();
    }

    @Test
    public void listForTheScoreFiltersShowsMajorRatesAndFollows() {
        RecommendCollegeListActivity list = fujianList();
        assertTrue(Screens.shows(list, "福建省 理科 640分 3000 名"));
        assertTrue(Screens.shows(list, "中国人民大学"));
        assertTrue(Screens.shows(list, "中山大学"));
        // The list for this score leaves out 清华大学 while it shows the two colleges above, so the
        // list is not every college.
        assertNull(Screens.containing(list.getWindow().getDecorView(), "清华大学"));

        // filter: the colleges of 福建 only
        Screens.tap(list.findViewById(R.id.filter));
        // The filter opens as a popup window rather than a dialog, so its content is taken from
        // the latest popup Robolectric recorded.
        PopupWindow popup = shadowOf(AppRun.app()).getLatestPopupWindow();
        View filter = popup.getContentView();
        Screens.tap(filter.findViewById(R.id.province_view));
        AppRun.waitFor(() -> true, 100);
        // Screens.click climbs from the 福建 text to the nearest view with a click listener, so the
        // whole choice item is selected.
        Screens.click(Screens.containing(filter, "福建"));
        Screens.tap(filter.findViewById(R.id.submit_btn));
        // Submitting reloads the list. Waiting up to 3000 ms for 中山大学 to disappear proves that the
        // province filter took effect before the 福建 colleges are checked.
        assertTrue(AppRun.waitFor(() -> Screens.containing(list.getWindow().getDecorView(), "中山大学") == null, 3000));
        assertTrue(Screens.shows(list, "厦门大学"));
        assertTrue(Screens.shows(list, "福州大学"));

        // a college's majors need a login first
        Screens.tap(list.findViewById(R.id.major_rate));
        // Logged out, the majors button raises a dialog, and its 登陆 button starts the login
        // screen. Once AppRun.logIn reports success, the same tap shows the majors inline in the
        // list.
        Screens.dialogButton("登陆");
        LoginActivity login = AppRun.next(LoginActivity.class, 2000).get();
        assertTrue(AppRun.logIn(login, "13800000001", "123456"));
        Screens.tap(list.findViewById(R.id.major_rate));
        assertTrue(Screens.shows(list, "计算机科学与技术"));
        assertTrue(Screens.shows(list, "软件工程"));

        // 福州大学 is not followed yet: follow, then unfollow
        TextView follow = (TextView) Screens.row(list, "福州大学").findViewById(R.id.follow);
        // Screens.row scrolls the list until the college shows, because a row off screen has no
        // views to read.
        assertEquals("+ 关注", follow.getText().toString());
        Screens.tap(follow);
        // The label is looked up in the row again on every poll instead of through the TextView
        // above, because the row's views may be rebound after the follow request answers.
        assertTrue(AppRun.waitFor(() -> "已关注".equals(((TextView) Screens.row(list, "福州大学").findViewById(R.id.follow)).getText().toString()), 5000));
        Screens.tap(Screens.row(list, "福州大学").findViewById(R.id.follow));
        assertTrue(AppRun.waitFor(() -> "+ 关注".equals(((TextView) Screens.row(list, "福州大学").findViewById(R.id.follow)).getText().toString()), 5000));
        Screens.clickText(list, "福州大学");
        // Tapping the row opens the college's detail, which gets the college id in the intent's
        // bundle extra; this row is expected to carry 10386.
        assertEquals(10386, AppRun.next(UniversityDetailActivity1.class, 2000).get().getIntent().getBundleExtra("bundle").getInt("college_id"));
    }

    @Test
    public void aBatchTappedAgainStopsFilteringTheList() {
        RecommendCollegeListActivity list = fujianList();
        assertTrue(Screens.shows(list, "中山大学"));
        Screens.tap(list.findViewById(R.id.filter));
        View filter = shadowOf(AppRun.app()).getLatestPopupWindow().getContentView();
        // Choosing 本科二批 as the batch hides 中山大学 and keeps 福州大学. Choosing the same batch again
        // below clears that choice, so 中山大学 returns.
        Screens.tap(filter.findViewById(R.id.batch_view));
        Screens.click(Screens.containing(filter, "本科二批"));
        Screens.tap(filter.findViewById(R.id.submit_btn));
        assertTrue(AppRun.waitFor(() -> Screens.containing(list.getWindow().getDecorView(), "中山大学") == null, 3000));
        assertTrue(Screens.shows(list, "福州大学"));

        Screens.tap(list.findViewById(R.id.filter));
        // The content view found at the first opening is reused, which works only while the list
        // shows the same popup view each time.
        Screens.tap(filter.findViewById(R.id.batch_view));
        Screens.click(Screens.containing(filter, "本科二批"));
        Screens.tap(filter.findViewById(R.id.submit_btn));
        assertTrue(Screens.shows(list, "中山大学"));
    }
}
