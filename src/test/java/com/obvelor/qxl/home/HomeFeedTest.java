/*
 * Checks the Home tab that Screens.home() opens before each test, on a tall 400×1600dp screen.
 * Taps are checked by the activity AppRun.next sees start, along with the values in its "bundle"
 * extra. Feed content loads asynchronously, so assertions wait on the texts visible in the window.
 * The banner is read through bannerPages(), and pageView() picks the page currently on screen, so
 * each banner type can be tapped in turn. Offline behaviour is simulated by marking Robolectric's
 * network infos disconnected before opening a second main screen.
 */
package com.obvelor.qxl.home;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.obvelor.qxl.AppRun;
import com.obvelor.qxl.R;
import com.obvelor.qxl.common.activities.WebBrowerActivity;
import com.obvelor.qxl.home.charactertest.activities.CharacterInclinationActivity;
import com.obvelor.qxl.home.chooseprovince.activities.ChooseProvinceActivity;
import com.obvelor.qxl.home.groupnews.acitivities.GroupNewsListActivity;
import com.obvelor.qxl.home.majors.details.activiters.MajorDetailsActivity;
import com.obvelor.qxl.home.majors.findmajor.activities.FindMajorActivity;
import com.obvelor.qxl.home.recommend.college.activities.RecommendCollegeActivity;
import com.obvelor.qxl.home.universities.activities.FindUniversityActivity;
import com.obvelor.qxl.home.universities.detail.activities.UniversityDetailActivity1;
import com.obvelor.qxl.main.activities.MainTagActivity;
import com.obvelor.qxl.xiaoquan.ask.activities.AskDetailActivity;
import com.obvelor.qxl.xiaoquan.funnews.activities.FunNewsDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Home tab: the feed for the chosen province, an article, a category's news list with load
 * more, the four shortcuts, each banner jump type, a new province and the cached feed offline.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class HomeFeedTest {

    /**
     * Set afresh by start() before every test.
     */
    MainTagActivity main;

    @Before
    public void start() {
        main = Screens.home();
    }

    @Test
    public void newsOpensArticleAndCategoryOpensItsListWithLoadMore() {
        // On failure, the message lists every visible text.
        assertTrue(AppRun.texts(main).toString(), AppRun.texts(main).containsAll(java.util.Arrays.asList("高考资讯", "院校动态", "新高考选科怎么选")));
        Screens.click(AppRun.withText(main, "新高考选科怎么选"));
        WebBrowerActivity web = AppRun.next(WebBrowerActivity.class, 2000).get();
        // An article opens the in-app browser with its url under "web_url".
        assertEquals("http://web.news.example/news-1-2.html", web.getIntent().getBundleExtra("bundle").getString("web_url"));

        Screens.click(AppRun.withText(main, "高考资讯"));
        GroupNewsListActivity list = AppRun.next(GroupNewsListActivity.class, 2000).get();
        // The category list fills asynchronously and must hold only that category's items, so an
        // item from outside it must be absent.
        assertTrue(AppRun.waitFor(() -> AppRun.texts(list).contains("平行志愿怎么填"), 5000));
        assertFalse(AppRun.texts(list).contains("清华大学公布招生简章"));
        // onLoadMore is called directly, and the next page is expected to add exactly two items.
        int before = list.getAdapter().getItemCount();
        list.onLoadMore();
        assertTrue(AppRun.waitFor(() -> list.getAdapter().getItemCount() == before + 2, 5000));
    }

    @Test
    public void shortcutsOpenTheirScreens() {
        // Each shortcut is checked only by its activity starting within two seconds; the returned
        // controllers are not used.
        Screens.tap(main.findViewById(R.id.select_university));
        AppRun.next(FindUniversityActivity.class, 2000);
        Screens.tap(main.findViewById(R.id.select_major));
        AppRun.next(FindMajorActivity.class, 2000);
        Screens.tap(main.findViewById(R.id.character_test));
        AppRun.next(CharacterInclinationActivity.class, 2000);
        Screens.tap(main.findViewById(R.id.recommd));
        AppRun.next(RecommendCollegeActivity.class, 2000);
    }

    @Test
    public void choosingAProvinceReloadsTheFeedAndEachBannerJumps() {
        // the default province, 福建省, has its own news and banners besides the nationwide ones
        assertTrue(AppRun.texts(main).contains("福建省"));
        assertTrue(AppRun.waitFor(() -> AppRun.texts(main).contains("福建省公布本科批分数线"), 5000));
        // With the default province there are six banner pages, one for each jump type checked
        // below.
        assertTrue(AppRun.waitFor(() -> bannerPages().getAdapter().getCount() == 6, 5000));

        // the pages in the stand-in's order: URL, university, recommend, major, fun news, question
        Class<? extends Activity>[] opened = new Class[]{WebBrowerActivity.class, UniversityDetailActivity1.class, RecommendCollegeActivity.class,
                MajorDetailsActivity.class, FunNewsDetailActivity.class, AskDetailActivity.class};
        for (int i = 0; i < opened.length; i++) {
            ViewPager pager = bannerPages();
            // The page is switched without animation, so it is already in place when it is tapped.
            pager.setCurrentItem(i, false);
            AppRun.waitFor(() -> true, 50);
            Screens.tap(pageView(pager, i));
            Activity next = (Activity) AppRun.next(opened[i], 2000).get();
            // A university banner passes college_id 10384, and a major banner passes major_id 1.
            if (i == 1) assertEquals(10384, next.getIntent().getBundleExtra("bundle").getInt("college_id"));
            if (i == 3) assertEquals(1, next.getIntent().getBundleExtra("bundle").getInt("major_id"));
        }

        Screens.tap(main.findViewById(R.id.choose_province_view));
        ChooseProvinceActivity choose = AppRun.next(ChooseProvinceActivity.class, 2000).get();
        assertTrue(AppRun.texts(choose).toString(), AppRun.waitFor(() -> AppRun.texts(choose).contains("北京市"), 2000));
        Screens.click(AppRun.withText(choose, "北京市"));
        // Picking a province closes the chooser at once.
        assertTrue(choose.isFinishing());
        // The choice is stored under config_province_id in the "setting" preferences; 北京市 is 1.
        assertEquals(1, main.getSharedPreferences("setting", Context.MODE_PRIVATE).getInt("config_province_id", 0));
        assertTrue(AppRun.waitFor(() -> AppRun.texts(main).contains("北京市高招咨询会举行"), 5000));
        // The feed is replaced, not extended, so the earlier province's item is gone.
        assertFalse(AppRun.texts(main).contains("福建省公布本科批分数线"));
        assertTrue(AppRun.texts(main).contains("北京市"));
        // The new province brings three banner pages instead of six.
        assertTrue(AppRun.waitFor(() -> bannerPages().getAdapter().getCount() == 3, 5000));
    }

    @Test
    public void offlineTheCachedFeedIsShownAndWithoutCacheTheError() {
        // Every network Robolectric reports is marked disconnected before the second main screen
        // is built.
        ConnectivityManager cm = (ConnectivityManager) AppRun.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        for (android.net.NetworkInfo info : cm.getAllNetworkInfo()) {
            shadowOf(info).setConnectionStatus(android.net.NetworkInfo.State.DISCONNECTED);
        }
        MainTagActivity offline = Robolectric.buildActivity(MainTagActivity.class).setup().get();
        // The feed is expected from cache, since start() loaded it while still online.
        assertTrue(AppRun.waitFor(() -> AppRun.texts(offline).contains("志愿填报的五个要点"), 3000));

        // a province never loaded has no cache: the feed empties and the banner shows the error
        Screens.tap(offline.findViewById(R.id.choose_province_view));
        ChooseProvinceActivity choose = AppRun.next(ChooseProvinceActivity.class, 2000).get();
        assertTrue(AppRun.waitFor(() -> AppRun.texts(choose).contains("广东省"), 2000));
        Screens.click(AppRun.withText(choose, "广东省"));
        // With no cache for 广东省 the old items are cleared, and the loading view stays shown.
        assertTrue(AppRun.waitFor(() -> !AppRun.texts(offline).contains("志愿填报的五个要点"), 3000));
        assertTrue(offline.findViewById(R.id.loading).isShown());
    }

    /**
     * The pager is the banner's first child.
     */
    private ViewPager bannerPages() {
        View banner = main.findViewById(R.id.banner);
        return (ViewPager) ((ViewGroup) banner).getChildAt(0);
    }

    /**
     * A non-decor child whose left edge equals scrollX is the page in view. For example, with
     * pages one pager width apart, item 2 has left = 2 × width, which matches scrollX after
     * setCurrentItem(2). If no child matches, the child at the given position is used.
     */
    private static View pageView(ViewPager pager, int position) {
        // the adapter's pages are added in instantiation order; the one shown is the current item
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            ViewPager.LayoutParams lp = (ViewPager.LayoutParams) child.getLayoutParams();
            if (!lp.isDecor && child.getLeft() == pager.getScrollX()) return child;
        }
        return pager.getChildAt(position);
    }
}
