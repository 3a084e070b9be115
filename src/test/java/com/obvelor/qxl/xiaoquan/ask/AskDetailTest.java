/*
 * Tests the question detail screen. Questions and answers are made straight through the backend
 * API with the token of whoever is logged in, so login must run before question or answer.
 * Questions are noted with created, so the CleanUp base deletes them after each test. open reaches
 * a question the way a user does, from the Q&A page of a fresh main screen. The helpers answers,
 * likes and followed read the backend's state back to confirm what the screen did.
 */
package com.obvelor.qxl.xiaoquan.ask;

import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obvelor.qxl.AppRun;
import com.obvelor.qxl.R;
import com.obvelor.qxl.main.activities.MainTagActivity;
import com.obvelor.qxl.xiaoquan.ask.activities.AskDetailActivity;
import com.obvelor.qxl.xiaoquan.ask.activities.AskToAnswerlActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static com.obvelor.qxl.xiaoquan.XiaoQTabTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A question opened from the Q&A list: answers and more of them, answering, likes, follows, reports, deletes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class AskDetailTest extends com.obvelor.qxl.xiaoquan.XiaoQTabTest.CleanUp {

    @Test
    public void theQuestionShowsItsAnswersLoadsMoreAndTakesANewAnswer() {
        login("13800000001", "123456");
        String id = question("选专业看兴趣还是看就业？");
        // answer waits 2 ms after each post, so the 21 answers are not posted within the same
        // millisecond.
        for (int i = 1; i <= 21; i++) answer(id, "看情况" + i);
        AskDetailActivity detail = open("选专业看兴趣还是看就业？");
        // Only the first page loads: the newest answer, 看情况21, is on screen while the oldest,
        // 看情况1, appears only after scrollToEnd fetches the next page.
        shows(detail, "共有21个回答", "看情况21");
        assertFalse(AppRun.texts(detail).contains("看情况1"));
        scrollToEnd((android.support.v7.widget.RecyclerView) detail.findViewById(R.id.content));
        shows(detail, "看情况1");

        AppRun.tap(detail.findViewById(R.id.btn_answer));
        AskToAnswerlActivity answer = AppRun.next(AskToAnswerlActivity.class, 3000).get();
        AppRun.tap(answer.findViewById(R.id.save));
        // An empty answer is refused on the spot, with no waiting.
        assertEquals("回复内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) answer.findViewById(R.id.ask_et)).setText("兴趣优先");
        // idle releases the debounce left by the first save tap, so the second tap is not
        // swallowed.
        idle();
        AppRun.tap(answer.findViewById(R.id.save));
        assertTrue(AppRun.waitFor(answer::isFinishing, 5000));
        assertTrue(answers(id).contains("兴趣优先"));
        // The detail screen behind the editor takes the new answer and its count goes from 21 to
        // 22.
        shows(detail, "兴趣优先", "共有22个回答");
    }

    @Test
    public void othersLikeFollowAndReportWhileAuthorsDeleteTheirOwn() {
        login("13800000001", "123456");
        String id = question("转专业难不难？");
        answer(id, "看学校政策");
        // Switching to a second member makes the question someone else's, so liking, following and
        // reporting are offered.
        login("13800000002", "abcdef");
        AskDetailActivity detail = open("转专业难不难？");
        shows(detail, "转专业难不难？", "看学校政策");

        clickInRow(detail, "看学校政策", R.id.likeImg);
        // likes reads only the newest answer, which here is the single one.
        assertTrue(AppRun.waitFor(() -> likes(id) == 1, 5000));
        AppRun.tap(detail.findViewById(R.id.follow));
        // idle between the two follow taps lets the second one through the debounce; the button
        // text then toggles between 已关注 and + 关注.
        idle();
        assertTrue(AppRun.waitFor(() -> followed(id) && AppRun.texts(detail).contains("已关注"), 5000));
        AppRun.tap(detail.findViewById(R.id.follow));
        idle();
        assertTrue(AppRun.waitFor(() -> !followed(id) && AppRun.texts(detail).contains("+ 关注"), 5000));

        // A long press on an answer row opens its menu; the question itself is reported through
        // the more button below.
        row(detail, "看学校政策").performLongClick();
        clickInDialog("举报");
        clickInDialog("人身攻击");
        clickInDialog("提交");
        assertTrue(AppRun.waitFor(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        AppRun.tap(detail.findViewById(R.id.more));
        clickInDialog("内容举报");
        clickInDialog("其他");
        clickInDialog("提交");
        assertTrue(AppRun.waitFor(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()), 5000));

        // token now belongs to the second member, so this question and its answer are that
        // member's own and can be deleted from the screen.
        String mine = question("宿舍几点熄灯？");
        answer(mine, "十一点");
        AskDetailActivity own = open("宿舍几点熄灯？");
        shows(own, "宿舍几点熄灯？", "十一点");
        row(own, "十一点").performLongClick();
        clickInDialog("删除");
        clickInDialog("确定");
        assertTrue(AppRun.waitFor(() -> answers(mine).isEmpty() && !AppRun.texts(own).contains("十一点"), 5000));
        AppRun.tap(own.findViewById(R.id.more));
        clickInDialog("删除问题");
        clickInDialog("确定");
        // getQuestionInfo answering result 0 is taken to mean the question is gone.
        assertTrue(AppRun.waitFor(() -> call("api/app/question/getQuestionInfo", "id", mine).get("result").getAsInt() == 0, 5000));
        // Tapping the success dialog's text dismisses it.
        clickInDialog("问题删除成功");
    }

    /**
     * Posts with typeId 2 as the logged-in member and registers the id for deletion after the
     * test.
     */
    static String question(String text) {
        String id = call("api/app/question/saveQuestion", "content", text, "typeId", "2", "access_token", token())
                .getAsJsonObject("data").get("id").getAsString();
        created("api/app/question/deleteQuestion", id, token());
        return id;
    }

    /**
     * Answers are not registered with created.
     */
    static void answer(String id, String text) {
        call("api/app/comments/addComment", "objectType", "1", "objectId", id, "content", text, "parentAuthorId", "0",
                "access_token", token());
        try { Thread.sleep(2); } catch (InterruptedException e) { }
    }

    /**
     * Reads up to 50 answers without a token, in the order the backend returns them.
     */
    static java.util.List<String> answers(String id) {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (JsonElement e : call("api/app/comments/getLatestQuestionComment", "id", id, "pageSize", "50")
                .getAsJsonObject("data").getAsJsonArray("result")) out.add(e.getAsJsonObject().get("content").getAsString());
        return out;
    }

    /**
     * pageSize 1 fetches just the latest answer; with no answers, get(0) throws.
     */
    static int likes(String id) {
        JsonObject a = call("api/app/comments/getLatestQuestionComment", "id", id, "pageSize", "1", "access_token", token())
                .getAsJsonObject("data").getAsJsonArray("result").get(0).getAsJsonObject();
        return a.get("likeCount").getAsInt();
    }

    /**
     * Scans the first 50 questions the logged-in member follows; a match beyond those 50 reads as
     * not followed.
     */
    static boolean followed(String id) {
        for (JsonElement e : call("api/app/question/myFollowerQuestion", "pageSize", "50", "access_token", token())
                .getAsJsonObject("data").getAsJsonArray("result"))
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) return true;
        return false;
    }

    /** Opens the question from the 最新 list of the Q&A page. */
    static AskDetailActivity open(String title) {
        // A new main screen each time, so the 最新 list is loaded afresh and shows questions posted
        // just before.
        MainTagActivity main = openMain();
        page(main, "问答圈");
        idle();
        // Id 0 makes clickInRow tap the whole row.
        clickInRow(main, title, 0);
        return AppRun.next(AskDetailActivity.class, 3000).get();
    }
}
