/*
 * Seeds posts and comments through the API with a member's token, opens the post's detail screen
 * from the feed with open, and checks what the screen shows and what the server stores afterwards.
 * comments returns the stored comments as content|parentId strings, so a top-level comment (empty
 * parent) can be told apart from a reply. grid digs the emoticon GridView out of the keyboard's
 * view tree. Between seeding and opening, a test may switch members with login, so the detail
 * screen is seen by someone other than the author.
 */
package com.obvelor.qxl.xiaoquan.funnews;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obvelor.qxl.AppRun;
import com.obvelor.qxl.R;
import com.obvelor.qxl.common.widgets.emoji.view.QqEmoticonsKeyBoard;
import com.obvelor.qxl.main.activities.MainTagActivity;
import com.obvelor.qxl.xiaoquan.funnews.activities.FunNewsDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.obvelor.qxl.xiaoquan.XiaoQTabTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A fun-news post opened from the feed: its comments and more of them, commenting and replying, reports, deletes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class FunNewsDetailTest extends com.obvelor.qxl.xiaoquan.XiaoQTabTest.CleanUp {

    @Test
    public void thePostShowsItsCommentsLoadsMoreAndTakesACommentAndAReply() {
        login("13800000001", "123456");
        // One post followed by eleven top-level comments (parentAuthorId 0), 喵1 through 喵11.
        String id = postFuns(token(), "自习室的猫", 1).get(0);
        for (int i = 1; i <= 11; i++) call("api/app/comments/addComment", "objectType", "2", "objectId", id,
                "content", "喵" + i, "parentAuthorId", "0", "access_token", token());
        FunNewsDetailActivity detail = open("自习室的猫1");
        // The first page shows the newest comments. contains matches whole texts, so 喵11 and 喵10
        // do not count as 喵1, which appears only after scrolling to the end loads more.
        shows(detail, "自习室的猫1", "喵11", "喵10");
        assertFalse(AppRun.texts(detail).contains("喵1"));
        scrollToEnd(detail.getRecyclerView());
        shows(detail, "喵1");

        QqEmoticonsKeyBoard box = (QqEmoticonsKeyBoard) detail.findViewById(R.id.ek_bar);
        box.getEtChat().setText("它叫小橘 ");
        // The text "它叫小橘 " is five characters long, so caret 5 is its end. The expected stored
        // content below has no space before the emoticon.
        box.getEtChat().setSelection(5);
        AppRun.tap(AppRun.withText(detail, "😊")); // the emoticon keyboard: pick the first one
        idle();
        // The 😊 button opens the emoticon panel. Its first grid cell is clicked, and that should
        // be EMOJIS[0].
        android.widget.GridView panel = grid(box);
        panel.performItemClick(panel.getChildAt(0), 0, 0);
        String sent = "它叫小橘" + com.obvelor.qxl.common.widgets.emoji.EmojiDisplay.EMOJIS[0];
        AppRun.tap(AppRun.withText(detail, "发送"));
        // A top-level comment is stored with an empty parent, which is why the expected string
        // ends with |.
        assertTrue(AppRun.waitFor(() -> comments(id).contains(sent + "|"), 5000));
        shows(detail, sent);

        // Clicking the 喵5 comment turns the box into a reply, and the hint then names that
        // comment's author.
        clickInRow(detail, "喵5", 0);
        assertEquals("回复:张三", box.getEtChat().getHint().toString());
        box.getEtChat().setText("喵喵");
        AppRun.tap(AppRun.withText(detail, "发送"));
        // A reply is stored with a parent id, so its string must not end with |.
        assertTrue(AppRun.waitFor(() -> comments(id).stream().anyMatch(c -> c.startsWith("喵喵|") && !c.endsWith("|")), 5000));
    }

    @Test
    public void othersReportAPostOrCommentAndAuthorsDeleteTheirOwn() {
        login("13800000001", "123456");
        String id = postFuns(token(), "篮球赛报名", 1).get(0);
        call("api/app/comments/addComment", "objectType", "2", "objectId", id, "content", "我报一个",
                "parentAuthorId", "0", "access_token", token());

        // After this switch the post and the comment belong to another member, so the long-press
        // menu offers 举报.
        login("13800000003", "qwerty");
        FunNewsDetailActivity detail = open("篮球赛报名1");
        shows(detail, "篮球赛报名1", "我报一个");
        row(detail, "我报一个").performLongClick();
        clickInDialog("举报");
        clickInDialog("提交");
        // Submitting a report before any type is chosen is refused with a toast. Choosing 人身攻击
        // then lets it submit.
        assertEquals("举报类型不能为空", ShadowToast.getTextOfLatestToast());
        clickInDialog("人身攻击");
        clickInDialog("提交");
        assertTrue(AppRun.waitFor(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()), 5000));

        QqEmoticonsKeyBoard box = (QqEmoticonsKeyBoard) detail.findViewById(R.id.ek_bar);
        box.getEtChat().setText("我也报");
        AppRun.tap(AppRun.withText(detail, "发送"));
        shows(detail, "我也报");
        row(detail, "我也报").performLongClick();
        clickInDialog("删除");
        clickInDialog("确定");
        // The comment is the current member's own, so the menu offers 删除. After confirming, it
        // must be gone both from the server and from the screen.
        assertTrue(AppRun.waitFor(() -> !comments(id).contains("我也报|") && !AppRun.texts(detail).contains("我也报"), 5000));

        AppRun.tap(detail.findViewById(R.id.more));
        clickInDialog("举报该帖");
        clickInDialog("垃圾广告");
        clickInDialog("提交");
        assertTrue(AppRun.waitFor(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()), 5000));

        // This post is the current member's own, so the more menu offers 删除. Once the post is
        // deleted, getFunInfo is expected to answer with result 0, and then the success dialog is
        // dismissed.
        String mine = postFuns(token(), "二手自行车", 1).get(0);
        FunNewsDetailActivity own = open("二手自行车1");
        shows(own, "二手自行车1");
        AppRun.tap(own.findViewById(R.id.more));
        clickInDialog("删除");
        clickInDialog("确定");
        assertTrue(AppRun.waitFor(() -> call("api/app/campus/fun/getFunInfo", "id", mine).get("result").getAsInt() == 0, 5000));
        clickInDialog("趣闻删除成功");
    }

    @Test
    public void aGuestTappingTheCommentBoxIsAskedToLogInOnce() {
        // With no member logged in, one touch-down and touch-up on the chat box must end with
        // exactly one showing dialog that carries the login prompt.
        login(null, null);
        FunNewsDetailActivity detail = open("#校园风景# 傍晚的芙蓉湖");
        View box = ((QqEmoticonsKeyBoard) detail.findViewById(R.id.ek_bar)).getEtChat();
        long t = SystemClock.uptimeMillis(); // a finger's tap: the box takes the focus on touch, not on click
        box.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        box.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, 10, 10, 0));
        idle();
        // Only showing dialogs whose view tree holds the prompt text are counted. A count of 2
        // would mean both the touch and the click opened a prompt.
        long prompts = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && find(d.getWindow().getDecorView(), "您没有登陆!") != null).count();
        assertEquals(1, prompts);
    }

    /**
     * Depth-first search for the first GridView in v's tree, v itself included. Returns null if
     * there is none.
     */
    static android.widget.GridView grid(View v) {
        if (v instanceof android.widget.GridView) return (android.widget.GridView) v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.widget.GridView g = grid(((android.view.ViewGroup) v).getChildAt(i));
                if (g != null) return g;
            }
        return null;
    }

    /** Opens the post from the feed on the 小圈 tab by tapping its text. */
    static FunNewsDetailActivity open(String title) {
        MainTagActivity main = openMain();
        clickInRow(main, title, R.id.content);
        return AppRun.next(FunNewsDetailActivity.class, 3000).get();
    }

    /** The stored comments of the post as "content|parentId". */
    static List<String> comments(String id) {
        List<String> out = new ArrayList<>();
        // At most 50 comments are read, all on one page.
        JsonArray rows = call("api/app/comments/getLatestFunComment", "id", id, "pageSize", "50")
                .getAsJsonObject("data").getAsJsonArray("result");
        for (JsonElement e : rows) {
            JsonObject c = e.getAsJsonObject();
            // A missing or JSON-null parentId becomes an empty string, so a top-level comment's
            // string ends with |.
            String parent = c.has("parentId") && !c.get("parentId").isJsonNull() ? c.get("parentId").getAsString() : "";
            out.add(c.get("content").getAsString() + "|" + parent);
        }
        return out;
    }
}
