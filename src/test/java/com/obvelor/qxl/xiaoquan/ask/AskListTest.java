/*
 * Tests the Q&A page's question lists and search. Each test logs in, seeds questions through
 * postQuestions, and reaches the lists through openMain and page. It reads the lists through list
 * and titles, which inspect the fragments' adapters rather than the screen, so waitFor can count
 * items that are off screen. Lists load a page at a time: 10 per page for the latest list and 20
 * for search, and scrollToEnd triggers the next page. Every posted question is registered with
 * created, so the CleanUp base removes it after the test.
 */
package com.obvelor.qxl.xiaoquan.ask;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.obvelor.qxl.AppRun;
import com.obvelor.qxl.R;
import com.obvelor.qxl.common.adapters.MultiTypeAdapter;
import com.obvelor.qxl.main.activities.MainTagActivity;
import com.obvelor.qxl.xiaoquan.ask.activities.AskSearchActivity;
import com.obvelor.qxl.xiaoquan.ask.fragments.XiaoQAskFragment;
import com.obvelor.qxl.xiaoquan.ask.models.AskSearchItem;
import com.obvelor.qxl.xiaoquan.ask.models.XiaoQQuestion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static com.obvelor.qxl.xiaoquan.XiaoQTabTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Q&A circle: the latest list and more of it, the unanswered tab, the type filter, question search. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class AskListTest extends com.obvelor.qxl.xiaoquan.XiaoQTabTest.CleanUp {

    @Test
    public void latestListLoadsOlderQuestionsAndTheUnansweredTabLeavesAnsweredOnesOut() {
        login("13800000002", "abcdef");
        // 11 questions of type 3, posted oldest first, one more than a page holds.
        postQuestions(token(), "宿舍能带电脑吗？", 11, "3");
        MainTagActivity main = openMain();
        page(main, "问答圈");
        XiaoQAskFragment latest = list(main, 0);
        // The first page holds 10, newest first, so ...11 leads it and ...1 only comes with the
        // next page.
        assertTrue(AppRun.waitFor(() -> titles(latest).size() == 10, 5000));
        assertEquals("宿舍能带电脑吗？11", titles(latest).get(0));
        scrollToEnd(latest.getRecyclerView());
        assertTrue(AppRun.waitFor(() -> titles(latest).contains("宿舍能带电脑吗？1"), 5000));

        // list(main, 1) only exists once the 未答 tab has been opened and the looper run.
        AppRun.tap(AppRun.withText(main, "未答"));
        idle();
        XiaoQAskFragment unanswered = list(main, 1);
        assertTrue(AppRun.waitFor(() -> titles(unanswered).contains("宿舍能带电脑吗？11"), 5000));
        // The seed question is expected to have answers, so the unanswered list leaves it out
        // while the new, unanswered ones appear.
        assertFalse(titles(unanswered).contains("计算机和软件工程有什么区别？"));
    }

    @Test
    public void theTypeFilterReloadsTheListsWithOneType() {
        login("13800000001", "123456");
        MainTagActivity main = openMain();
        page(main, "问答圈");
        XiaoQAskFragment latest = list(main, 0);
        // Either the seed question or a full page shows that the first load has landed before the
        // filter is changed.
        assertTrue(AppRun.waitFor(() -> titles(latest).contains("600分能上哪些985？") || titles(latest).size() == 10, 5000));
        AppRun.tap(main.findViewById(R.id.question_type_arrow));
        idle();
        PopupWindow types = shadowOf(AppRun.app()).getLatestPopupWindow();
        assertTrue(AppRun.waitFor(() -> find(types.getContentView(), "专业选择") != null, 5000));
        View type = find(types.getContentView(), "专业选择");
        while (!type.hasOnClickListeners()) type = (View) type.getParent();
        AppRun.tap(type);
        // After choosing 专业选择, only questions of that type stay in the same fragment's list.
        assertTrue(AppRun.waitFor(() -> titles(latest).contains("计算机和软件工程有什么区别？")
                && !titles(latest).contains("600分能上哪些985？"), 5000));
        assertFalse(titles(latest).contains("厦大宿舍条件怎么样？"));
    }

    @Test
    public void searchFindsQuestionsByWordPageByPageAndSaysWhenNoneMatch() {
        login("13800000003", "qwerty");
        postQuestions(token(), "国家奖学金怎么评？", 21, "1");
        MainTagActivity main = openMain();
        page(main, "问答圈");
        AppRun.tap(main.findViewById(R.id.search_box));
        AskSearchActivity search = AppRun.next(AskSearchActivity.class, 3000).get();
        ((EditText) search.findViewById(R.id.icet_search)).setText("奖学金");
        // Tapping cancel_text with text in the box runs the search, as the results below show.
        AppRun.tap(search.findViewById(R.id.cancel_text));
        idle();
        // The result is kept before the print, so the found titles and screen texts are logged
        // even when the assert fails.
        boolean twenty = AppRun.waitFor(() -> found(search).size() == 20, 5000);
        System.out.println("FOUND " + found(search) + " " + AppRun.texts(search));
        assertTrue(twenty);
        // 21 matches but 20 per page: the newest is on the first page, and the 21st arrives after
        // scrolling.
        assertTrue(found(search).contains("国家奖学金怎么评？21"));
        scrollToEnd((RecyclerView) search.findViewById(R.id.search_list));
        assertTrue(AppRun.waitFor(() -> found(search).size() == 21, 5000));

        ((EditText) search.findViewById(R.id.icet_search)).setText("火星");
        AppRun.tap(search.findViewById(R.id.cancel_text));
        idle();
        // A word no question contains shows the empty-list text.
        shows(search, "暂无数据");
    }

    @Test
    public void aQuestionWithoutPicturesShowsNoneInARowReusedOnScrollingBack() {
        login("13800000002", "abcdef");
        postQuestions(token(), "食堂几点开门？", 25, "3");
        MainTagActivity main = openMain();
        page(main, "问答圈");
        XiaoQAskFragment latest = list(main, 0);
        RecyclerView rows = latest.getRecyclerView();
        // 25 new questions plus 3 seed questions give pages of 10, 20 and finally 28; each pass
        // waits for the count, then scrolls for the next page.
        for (int n : new int[]{10, 20, 28}) { // page by page to the end of the list
            assertTrue(AppRun.waitFor(() -> titles(latest).size() == n, 5000));
            scrollToEnd(rows);
        }
        // The oldest seed question has a picture, so its row ends up last in the list.
        View seed = row(main, "计算机和软件工程有什么区别？"); // the seed question with a picture, at the end
        assertTrue(((ViewGroup) seed.findViewById(R.id.iv_ngrid_layout)).getChildCount() > 0);
        // Drags up 300 pixels at a time, at most 20 times, until the newest question is back on
        // screen, so rows that left the bottom are rebound to picture-less questions.
        for (int k = 0; k < 20 && !AppRun.texts(main).contains("食堂几点开门？25"); k++) {
            rows.scrollBy(0, -300); // a finger drags the list back up: the rows leaving below are reused above
            idle();
        }
        shows(main, "食堂几点开门？25");
        // Every attached row except the seed's must show no visible, non-empty picture grid; a
        // reused row keeping the seed's pictures fails here.
        for (int i = 0; i < rows.getChildCount(); i++) {
            ViewGroup pictures = (ViewGroup) rows.getChildAt(i).findViewById(R.id.iv_ngrid_layout);
            List<String> shown = AppRun.texts(rows.getChildAt(i));
            assertFalse(shown + " shows a picture", !shown.contains("计算机和软件工程有什么区别？")
                    && pictures != null && pictures.isShown() && pictures.getChildCount() > 0);
        }
    }

    static void postQuestions(String token, String prefix, int n, String type) {
        for (int i = 1; i <= n; i++) {
            // Each id is registered with the token that made it, so removeCreated can delete it as
            // its author.
            created("api/app/question/deleteQuestion", call("api/app/question/saveQuestion", "content", prefix + i,
                    "typeId", type, "access_token", token).getAsJsonObject("data").get("id").getAsString(), token);
            // The 2 ms pause keeps consecutive questions from being posted within the same
            // millisecond.
            try { Thread.sleep(2); } catch (InterruptedException e) { }
        }
    }

    /** The 最新 (0) or 未答 (1) list of the Q&A page. */
    public static XiaoQAskFragment list(MainTagActivity main, int tab) {
        List<XiaoQAskFragment> lists = new ArrayList<>();
        // Collects the question-list fragments in fragment-manager order, 最新 before 未答; get throws
        // if the asked tab has not been created yet.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof XiaoQAskFragment) lists.add((XiaoQAskFragment) f);
        return lists.get(tab);
    }

    public static List<String> titles(XiaoQAskFragment list) {
        List<String> out = new ArrayList<>();
        MultiTypeAdapter adapter = list.getAskAdapter();
        // Before the first load the adapter is null and the list reads as empty, so waitFor can
        // poll from the start; items of other types are skipped.
        if (adapter != null) for (Object o : adapter.getItems()) if (o instanceof XiaoQQuestion) out.add(((XiaoQQuestion) o).getTitle());
        return out;
    }

    static List<String> found(AskSearchActivity search) {
        List<String> out = new ArrayList<>();
        // Reads the activity's items field directly; null gives an empty list, so polling before
        // results arrive does not throw.
        if (search.items != null) for (Object o : search.items) if (o instanceof AskSearchItem) out.add(((AskSearchItem) o).getTitle());
        return out;
    }
}
