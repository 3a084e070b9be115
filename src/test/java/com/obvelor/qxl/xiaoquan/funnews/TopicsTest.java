/*
 * Opens the topic screens from the fun-news header (search, the top list and the ranking) and
 * checks the texts each one shows. Where a list must run past one page, the test first seeds posts
 * through the API, then scrolls to the end and expects the oldest one to appear.
 */
package com.obvelor.qxl.xiaoquan.funnews;

import android.widget.EditText;

import com.obvelor.qxl.AppRun;
import com.obvelor.qxl.R;
import com.obvelor.qxl.main.activities.MainTagActivity;
import com.obvelor.qxl.xiaoquan.funnews.activities.RankListActivity;
import com.obvelor.qxl.xiaoquan.funnews.activities.TopicDetailActivity;
import com.obvelor.qxl.xiaoquan.funnews.activities.TopicListActivity;
import com.obvelor.qxl.xiaoquan.funnews.activities.TopicSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.obvelor.qxl.xiaoquan.XiaoQTabTest.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Topics from the fun-news feed: search, the top list, a topic's posts with more, the popularity ranking. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class TopicsTest extends com.obvelor.qxl.xiaoquan.XiaoQTabTest.CleanUp {

    @Test
    public void searchShowsRecommendedTopicsAndFindsOneByKeyword() {
        login("13800000001", "123456");
        MainTagActivity main = openMain();
        AppRun.tap(main.findViewById(R.id.fun_search));
        TopicSearchActivity search = AppRun.next(TopicSearchActivity.class, 3000).get();
        // With no keyword typed, the search screen lists the recommended topics and more topics.
        shows(search, "推荐话题", "校园风景", "食堂美食", "更多话题", "考研");

        ((EditText) search.findViewById(R.id.icet_search)).setText("考");
        AppRun.tap(search.findViewById(R.id.cancel_text));
        idle();
        assertTrue(AppRun.waitFor(() -> !AppRun.texts(search).contains("食堂美食") || count(search, "考研") > 1, 5000));
        clickInRow(search, "考研", 0);
        TopicDetailActivity topic = AppRun.next(TopicDetailActivity.class, 3000).get();
        // Opening the matched topic must show its creation line.
        shows(topic, "2025-12-03 张三创建了该话题");
    }

    @Test
    public void theTopListOpensATopicWhosePostsLoadMoreAtTheEnd() {
        login("13800000002", "abcdef");
        // Eleven posts are seeded in the 考研 topic, numbered 第1 to 第11.
        postFuns(token(), "#考研# 第", 11);
        MainTagActivity main = openMain();
        AppRun.tap(main.findViewById(R.id.hot_tab));
        TopicListActivity top = AppRun.next(TopicListActivity.class, 3000).get();
        shows(top, "Top10话题", "#考研#", "#校园风景#", "#食堂美食#");

        clickInRow(top, "#考研#", 0);
        TopicDetailActivity topic = AppRun.next(TopicDetailActivity.class, 3000).get();
        // The first page shows the newest posts. contains matches whole texts, so 第11 and 第10 do
        // not count as 第1, which appears only after scrolling to the end.
        shows(topic, "#考研# 第11", "#考研# 第10");
        assertTrue(AppRun.texts(topic).stream().anyMatch(t -> t.endsWith("创建了该话题")));
        assertFalse(AppRun.texts(topic).contains("#考研# 第1"));
        scrollToEnd(topic.getRecyclerView());
        shows(topic, "#考研# 第1");
    }

    @Test
    public void theRankingShowsThisWeeksMostActiveMembersPerPeriod() {
        login("13800000003", "qwerty");
        // Two posts are seeded so this member has activity to rank.
        postFuns(token(), "排行榜上见", 2);
        MainTagActivity main = openMain();
        AppRun.tap(main.findViewById(R.id.rank_tab));
        RankListActivity ranks = AppRun.next(RankListActivity.class, 3000).get();
        shows(ranks, "周", "月", "年", "王五");
        // After switching the period to 年, the same member must still be listed.
        AppRun.tap(AppRun.withText(ranks, "年"));
        idle();
        shows(ranks, "王五");
    }
}
