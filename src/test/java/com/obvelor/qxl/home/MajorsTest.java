/*
 * Follows the majors feature from the Home shortcut on a tall 400×1600dp screen. The browse screen
 * switches between the 本科 and 专科 tabs, and each tab lists its own categories and subcategories. A
 * major opens its details, which have a tab of the colleges offering it. The search screen shows
 * hot majors before any input and narrows to matching names as text is typed. Opened screens are
 * checked by the ids in their "bundle" extra.
 */
package com.obvelor.qxl.home;

import android.widget.EditText;

import com.obvelor.qxl.AppRun;
import com.obvelor.qxl.R;
import com.obvelor.qxl.home.majors.details.activiters.MajorDetailsActivity;
import com.obvelor.qxl.home.majors.findmajor.activities.FindMajorActivity;
import com.obvelor.qxl.home.majors.search.activiters.FindMajorSearchActivity;
import com.obvelor.qxl.home.universities.detail.activities.UniversityDetailActivity1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Majors from the Home shortcut: browse by type under the 本科/专科 tabs, search (hot majors and a
 * keyword), and a major's details with the colleges that offer it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class MajorsTest {

    /**
     * Each test opens a new Home screen and waits up to two seconds for the browse screen.
     */
    private FindMajorActivity findMajor() {
        Screens.tap(Screens.home().findViewById(R.id.select_major));
        return AppRun.next(FindMajorActivity.class, 2000).get();
    }

    @Test
    public void browseByTypeAndLevelThenDetailsWithColleges() {
        FindMajorActivity find = findMajor();
        // The 本科 tab is shown first, with its categories listed.
        assertTrue(Screens.shows(find, "经济学"));
        Screens.clickText(find, "计算机类");
        assertTrue(Screens.shows(find, "软件工程"));
        // 专科 has its own category tree, so 计算机类 there is reached through 电子信息大类 and holds 软件技术
        // instead.
        Screens.clickText(find, "专科");
        Screens.clickText(find, "电子信息大类");
        Screens.clickText(find, "计算机类");
        assertTrue(Screens.shows(find, "软件技术"));
        Screens.clickText(find, "本科");
        Screens.clickText(find, "理学");
        Screens.clickText(find, "数学类");
        Screens.clickText(find, "数学与应用数学");
        MajorDetailsActivity detail = AppRun.next(MajorDetailsActivity.class, 2000).get();
        assertTrue(Screens.shows(detail, "学位：理学学士"));
        assertTrue(Screens.shows(detail, "数学分析"));
        // The details screen switches to its colleges tab in place; no new activity starts until a
        // college is tapped.
        Screens.clickText(detail, "开设院校");
        assertTrue(Screens.shows(detail, "北京大学"));
        assertTrue(Screens.shows(detail, "厦门大学"));
        Screens.clickText(detail, "厦门大学");
        // The college row passes its id, which for 厦门大学 is 10384.
        assertEquals(10384, AppRun.next(UniversityDetailActivity1.class, 2000).get().getIntent().getBundleExtra("bundle").getInt("college_id"));
    }

    @Test
    public void searchShowsHotMajorsAndFindsByKeyword() {
        Screens.tap(findMajor().findViewById(R.id.search));
        FindMajorSearchActivity search = AppRun.next(FindMajorSearchActivity.class, 2000).get();
        // Before any input only hot majors show, so 通信工程, which is not among them, must be absent.
        assertTrue(Screens.shows(search, "经济学"));
        assertTrue(Screens.shows(search, "数学与应用数学"));
        assertFalse(Screens.containing(search.getWindow().getDecorView(), "通信工程") != null);

        ((EditText) search.findViewById(R.id.icet_search)).setText("软件");
        assertTrue(Screens.shows(search, "软件工程"));
        // 软件工程 matches, but the 专科 major 软件技术 does not appear in the results.
        assertFalse(Screens.containing(search.getWindow().getDecorView(), "软件技术") != null);
        Screens.clickText(search, "软件工程");
        // A result row opens the details of its major; 软件工程 carries major_id 2.
        assertEquals(2, AppRun.next(MajorDetailsActivity.class, 2000).get().getIntent().getBundleExtra("bundle").getInt("major_id"));
    }

    @Test
    public void searchWithAnUnderscoreListsTheMajorsItMatches() {
        Screens.tap(findMajor().findViewById(R.id.search));
        FindMajorSearchActivity search = AppRun.next(FindMajorSearchActivity.class, 2000).get();
        // the query's LIKE takes "_" for any one character, so "软_" also finds 软件工程
        ((EditText) search.findViewById(R.id.icet_search)).setText("软_");
        // Only the presence of the match is checked, not which other majors the pattern also lets
        // through.
        assertTrue(Screens.shows(search, "软件工程"));
    }
}
