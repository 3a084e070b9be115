/*
 * Seeds posts through the API, opens the main screen, and checks the fun-news feed against both
 * its adapter and the server. titles reads post titles straight from the feed adapter's items. fun
 * reads a post's stored data with the current token, so the like fields describe the member who is
 * logged in.
 */
package com.obvelor.qxl.xiaoquan.funnews;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obvelor.qxl.AppRun;
import com.obvelor.qxl.R;
import com.obvelor.qxl.common.adapters.MultiTypeAdapter;
import com.obvelor.qxl.common.widgets.emoji.view.QqEmoticonsKeyBoard;
import com.obvelor.qxl.main.activities.MainTagActivity;
import com.obvelor.qxl.xiaoquan.funnews.activities.FunNewsDetailActivity;
import com.obvelor.qxl.xiaoquan.funnews.activities.TopicDetailActivity;
import com.obvelor.qxl.xiaoquan.funnews.fragments.NewsListFragment;
import com.obvelor.qxl.xiaoquan.funnews.models.FunNews;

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

/** The fun-news feed on the 小圈 tab: browse and load more, like and unlike, a post's comment box, a topic. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class FunNewsFeedTest extends com.obvelor.qxl.xiaoquan.XiaoQTabTest.CleanUp {

    @Test
    public void feedShowsTheNewestPageAndLoadsOlderPostsAtTheEnd() {
        login("13800000001", "123456");
        // Eleven posts are seeded. The first page holds ten items and does not include the oldest
        // of them, 信息楼的早晨1, until more loads.
        postFuns(token(), "信息楼的早晨", 11);
        MainTagActivity main = openMain();
        NewsListFragment feed = fragment(main, NewsListFragment.class);
        shows(main, "信息楼的早晨11", "信息楼的早晨10");
        assertEquals(10, titles(feed).size());
        assertFalse(titles(feed).contains("信息楼的早晨1"));

        scrollToEnd(feed.getRecyclerView());
        assertTrue(AppRun.waitFor(() -> titles(feed).contains("信息楼的早晨1"), 5000));
        // After loading more, the feed holds more than the eleven posts seeded here.
        assertTrue(titles(feed).size() > 11);
    }

    @Test
    public void likeAndUnlikeAPostCountsTheMembersLike() {
        login("13800000003", "qwerty");
        String id = postFuns(token(), "操场的晚霞", 1).get(0);
        MainTagActivity main = openMain();
        // The first tap on agree_tab likes the post: the server's likeCount and the row's counter
        // must both reach 1. The second tap takes both back to 0.
        clickInRow(main, "操场的晚霞1", R.id.agree_tab);
        assertTrue(AppRun.waitFor(() -> fun(id).get("likeCount").getAsInt() == 1
                && "1".equals(((TextView) row(main, "操场的晚霞1").findViewById(R.id.agree)).getText().toString()), 5000));
        // isLikes is read with this member's token and must be 1 after the like.
        assertEquals(1, fun(id).get("isLikes").getAsInt());

        clickInRow(main, "操场的晚霞1", R.id.agree_tab);
        assertTrue(AppRun.waitFor(() -> fun(id).get("likeCount").getAsInt() == 0
                && "0".equals(((TextView) row(main, "操场的晚霞1").findViewById(R.id.agree)).getText().toString()), 5000));
    }

    @Test
    public void theCommentTabOpensThePostAtItsCommentBoxAndATopicOpensTheTopic() {
        login("13800000002", "abcdef");
        // The post text carries a #topic#, so the row's content gets a clickable span.
        postFuns(token(), "#食堂美食# 二楼的拉面", 1);
        MainTagActivity main = openMain();
        clickInRow(main, "#食堂美食# 二楼的拉面1", R.id.comment_tab);
        FunNewsDetailActivity detail = AppRun.next(FunNewsDetailActivity.class, 3000).get();
        shows(detail, "#食堂美食# 二楼的拉面1");
        QqEmoticonsKeyBoard box = (QqEmoticonsKeyBoard) detail.findViewById(R.id.ek_bar);
        // Opened from the comment tab, the detail screen must start with the chat box focused.
        assertTrue(box.getEtChat().isFocused());

        TextView content = (TextView) row(main, "#食堂美食# 二楼的拉面1").findViewById(R.id.content);
        ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class)[0].onClick(content);
        TopicDetailActivity topic = AppRun.next(TopicDetailActivity.class, 3000).get();
        shows(topic, "#食堂美食# 二楼的拉面1", "#食堂美食# 今天的麻辣香锅");
    }

    static JsonObject fun(String id) {
        return call("api/app/campus/fun/getFunInfo", "id", id, "access_token", token()).getAsJsonObject("data");
    }

    static List<String> titles(NewsListFragment feed) {
        List<String> out = new ArrayList<>();
        // The adapter holds other item types besides posts, and only FunNews items give a title.
        for (Object o : ((MultiTypeAdapter) feed.getAdapter()).getItems())
            if (o instanceof FunNews) out.add(((FunNews) o).getTitle());
        return out;
    }
}
