/*
 * Exercises the find-a-university screens reached from the Home shortcut under Robolectric. find
 * opens the finder on a freshly built app. xiamen goes from there through the 福建 region to 厦门大学's
 * detail, which the later tests use as their start for its info, campus photos, offered majors,
 * score lines and guide page. Each screen is reached by tapping a view and taking the started
 * activity from AppRun.next. What a screen shows is checked by polling its visible texts through
 * Screens, and following a college goes through the real login screen.
 */
package com.obvelor.qxl.home;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.obvelor.qxl.AppRun;
import com.obvelor.qxl.R;
import com.obvelor.qxl.common.activities.WebBrowerActivity;
import com.obvelor.qxl.common.widgets.imagebrowse.ImageBrowseActivity;
import com.obvelor.qxl.home.chooseprovince.activities.ChooseProvinceActivity;
import com.obvelor.qxl.home.majors.details.activiters.MajorDetailsActivity;
import com.obvelor.qxl.home.universities.activities.FindUniversityActivity;
import com.obvelor.qxl.home.universities.campus.activities.UniversityCampusActivity;
import com.obvelor.qxl.home.universities.detail.activities.UniversityDetailActivity1;
import com.obvelor.qxl.home.universities.openmajor.activities.OpenMajorActivity;
import com.obvelor.qxl.home.universities.score.activities.ScoreActivity;
import com.obvelor.qxl.me.login.activities.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Universities from the Home shortcut: find by region and by name, a college's detail with its
 * labels, info and follow, its campus photos, the majors it offers, its scores by province and
 * subject, and its guide page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class UniversitiesTest {

    /**
     * Screens.home resets the backend and local database before building the main screen, so each
     * test begins logged out on the same data.
     */
    private FindUniversityActivity find() {
        Screens.tap(Screens.home().findViewById(R.id.select_university));
        return AppRun.next(FindUniversityActivity.class, 2000).get();
    }

    /**
     * clickText waits up to 5000 ms for each text, which covers the region's colleges loading
     * after 福建 is clicked.
     */
    private UniversityDetailActivity1 xiamen() {
        FindUniversityActivity find = find();
        Screens.clickText(find, "福建");
        Screens.clickText(find, "厦门大学");
        return AppRun.next(UniversityDetailActivity1.class, 2000).get();
    }

    @Test
    public void findByRegionPagesAndByName() {
        FindUniversityActivity find = find();
        // regions with colleges only, the first one chosen
        assertTrue(Screens.shows(find, "北京大学"));
        assertTrue(Screens.shows(find, "清华大学"));
        assertTrue(Screens.shows(find, "中国人民大学"));
        assertTrue(Screens.shows(find, "四川"));
        assertNull(Screens.containing(find.getWindow().getDecorView(), "河北"));
        Screens.clickText(find, "广东");
        assertTrue(Screens.shows(find, "华南理工大学"));
        // Choosing 广东 replaces the list rather than adding to it, so 北京大学 from the first region
        // has to disappear.
        assertTrue(AppRun.waitFor(() -> Screens.containing(find.getWindow().getDecorView(), "北京大学") == null, 3000));
        RecyclerView list = (RecyclerView) find.findViewById(R.id.content);
        int rows = list.getAdapter().getItemCount();
        // onLoadMore is called directly on a region with no further rows; after a short wait for
        // any reply, the row count has to be unchanged.
        find.onLoadMore();
        AppRun.waitFor(() -> true, 200);
        assertEquals(rows, list.getAdapter().getItemCount());

        ((EditText) find.findViewById(R.id.icet_search)).setText("科技");
        assertTrue(Screens.shows(find, "电子科技大学"));
        Screens.clickText(find, "电子科技大学");
        assertEquals(10614, AppRun.next(UniversityDetailActivity1.class, 2000).get().getIntent().getBundleExtra("bundle").getInt("college_id"));
    }

    @Test
    public void detailShowsTheCollegeAndFollowsAfterLogin() {
        UniversityDetailActivity1 detail = xiamen();
        assertTrue(Screens.shows(detail, "厦门大学是一所历史悠久的高等学府"));
        assertTrue(Screens.shows(detail, "985"));
        assertTrue(Screens.shows(detail, "双一流"));
        // 学费 and 城市特色 each swap their own text into the info section, so each text is checked
        // right after its click.
        Screens.clickText(detail, "学费");
        assertTrue(Screens.shows(detail, "本科每年5000至6000元"));
        Screens.clickText(detail, "城市特色");
        assertTrue(Screens.shows(detail, "厦门：气候宜人"));
        TextView follow = (TextView) detail.findViewById(R.id.follow);
        assertEquals("+ 关注", follow.getText().toString());

        Screens.tap(follow);
        // Following while logged out raises a dialog whose 登陆 button starts the login screen.
        // After logging in, the same TextView toggles between 已关注 and + 关注 on each tap.
        Screens.dialogButton("登陆");
        LoginActivity login = AppRun.next(LoginActivity.class, 2000).get();
        assertTrue(AppRun.logIn(login, "13800000002", "abcdef"));
        Screens.tap(follow);
        assertTrue(AppRun.waitFor(() -> "已关注".equals(follow.getText().toString()), 5000));
        Screens.tap(follow);
        assertTrue(AppRun.waitFor(() -> "+ 关注".equals(follow.getText().toString()), 5000));
    }

    @Test
    public void campusPhotosOpenTheImageBrowser() {
        UniversityDetailActivity1 detail = xiamen();
        assertTrue(Screens.shows(detail, "厦门大学是一所"));
        Screens.tap(detail.findViewById(R.id.college_btn_campus));
        UniversityCampusActivity campus = AppRun.next(UniversityCampusActivity.class, 2000).get();
        RecyclerView grid = (RecyclerView) campus.findViewById(R.id.campus_layout);
        // The adapter arrives with the photos, so the test polls both for the adapter being set
        // and for it holding four items. The next wait lets the grid lay out four children before
        // child 2 is tapped.
        assertTrue(AppRun.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 4, 5000));
        AppRun.waitFor(() -> grid.getChildCount() == 4, 2000);
        Screens.tap(grid.getChildAt(2));
        ImageBrowseActivity browser = AppRun.next(ImageBrowseActivity.class, 2000).get();
        // The position of the tapped photo, 2 here, arrives in the image_postion extra; the
        // default of -1 would only show if the extra were absent.
        assertEquals(2, browser.getIntent().getIntExtra("image_postion", -1));
    }

    @Test
    public void majorsOfferedByLevel() {
        UniversityDetailActivity1 detail = xiamen();
        assertTrue(Screens.shows(detail, "厦门大学是一所"));
        Screens.tap(detail.findViewById(R.id.college_btn_major));
        OpenMajorActivity majors = AppRun.next(OpenMajorActivity.class, 2000).get();
        assertTrue(Screens.shows(majors, "经济学类"));
        // Opening 计算机类 lists its majors, 软件工程 but not 通信工程, and tapping one passes its id as
        // major_id, which is 2 for 软件工程.
        Screens.clickText(majors, "计算机类");
        assertTrue(Screens.shows(majors, "软件工程"));
        assertNull(Screens.containing(majors.getWindow().getDecorView(), "通信工程"));
        Screens.clickText(majors, "软件工程");
        assertEquals(2, AppRun.next(MajorDetailsActivity.class, 2000).get().getIntent().getBundleExtra("bundle").getInt("major_id"));
        // The 专科 level holds another set of majors, where the same category lists 计算机应用技术.
        Screens.clickText(majors, "专科");
        Screens.clickText(majors, "计算机类");
        assertTrue(Screens.shows(majors, "计算机应用技术"));
    }

    @Test
    public void scoresByProvinceAndSubjectAndTheGuide() {
        UniversityDetailActivity1 detail = xiamen();
        assertTrue(Screens.shows(detail, "厦门大学是一所"));
        Screens.tap(detail.findViewById(R.id.college_btn_score));
        ScoreActivity score = AppRun.next(ScoreActivity.class, 2000).get();
        // the default province, 福建省, has its lines
        assertTrue(Screens.shows(score, "2016年文科录取分数线"));
        assertTrue(Screens.shows(score, "605分"));
        // Switching to 理科 replaces both the heading and the line, 620 where the arts line was 605.
        Screens.clickText(score, "理科");
        assertTrue(Screens.shows(score, "2016年理科录取分数线"));
        assertTrue(Screens.shows(score, "620分"));
        // each batch under its own heading: 2015's 本科一批 line (highest 639) before the 本科二批 heading
        List<String> lines = AppRun.texts(score);
        // Comparing indexes relies on AppRun.texts listing the shown texts in layout order; the
        // whole list is the failure message, so a miss shows what was on screen.
        assertTrue(lines.toString(), lines.contains("639") && lines.indexOf("639") < lines.indexOf("往年本科二批录取分数线"));
        Screens.tap(score.findViewById(R.id.local_province));
        // Choosing another province reloads the lines, and 北京's line is 615.
        Screens.clickText(AppRun.next(ChooseProvinceActivity.class, 2000).get(), "北京");
        assertTrue(Screens.shows(score, "615分"));
        // a province with no lines for it
        Screens.tap(score.findViewById(R.id.local_province));
        Screens.clickText(AppRun.next(ChooseProvinceActivity.class, 2000).get(), "江西");
        // Where the chosen province has no lines, —— stands in the place of a score.
        assertTrue(Screens.shows(score, "——"));

        // The guide button is on the detail screen, which is still open under the score screen.
        // Its page address reaches the browser in the bundle's web_url extra.
        Screens.tap(detail.findViewById(R.id.college_btn_guid));
        WebBrowerActivity guide = AppRun.next(WebBrowerActivity.class, 2000).get();
        assertEquals("http://web.college-guide.example/guide-10384.html", guide.getIntent().getBundleExtra("bundle").getString("web_url"));
    }
}
