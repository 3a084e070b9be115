package com.obvelor.qxl.xiaoquan;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obvelor.qxl.AppRun;
import com.obvelor.qxl.R;
import com.obvelor.qxl.common.AppContext;
import com.obvelor.qxl.common.events.FlaggedEvent;
import com.obvelor.qxl.common.socket.models.NewIncomeMessage;
import com.obvelor.qxl.common.util.LoginHelper;
import com.obvelor.qxl.main.activities.MainTagActivity;
import com.obvelor.qxl.me.login.activities.LoginActivity;
import com.obvelor.qxl.xiaoquan.ask.activities.AskQuestionActivity;
import com.obvelor.qxl.xiaoquan.ask.activities.NoticeActivity;
import com.obvelor.qxl.xiaoquan.general.fragments.XiaoQTagActivityFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import de.greenrobot.event.EventBus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The 小圈 tab: its two pages (fun news and the Q&A circle), the + menu opening the share and ask
 * editors, and the notices that reset the push red dot once read. Also holds the small helpers the
 * other 小圈 tests use (logging in, finding a list row, calling the stand-in).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class XiaoQTabTest {

    @Test
    public void tabShowsBothPagesAndThePlusMenuOpensShareAndAsk() {
        MainTagActivity main = openTab("13800000001", "123456");
        assertTrue(AppRun.waitFor(() -> count(main, "厦门大学.理科 .大二") + count(main, "北京大学.文科 .大三") >= 3, 5000));
        page(main, "问答圈");
        assertTrue(AppRun.waitFor(() -> com.obvelor.qxl.xiaoquan.ask.AskListTest.titles(
                com.obvelor.qxl.xiaoquan.ask.AskListTest.list(main, 0)).size() >= 3, 5000));

        AppRun.tap(main.findViewById(R.id.xiaoq_more));
        idle();
        PopupWindow menu = shadowOf(AppRun.app()).getLatestPopupWindow();
        AppRun.tap(menu.getContentView().findViewById(R.id.share_ll));
        assertEquals(1, AppRun.next(AskQuestionActivity.class, 3000).get().getIntent()
                .getBundleExtra("bundle").getInt("xiaoq_to_jump"));
        AppRun.tap(main.findViewById(R.id.xiaoq_more));
        idle();
        AppRun.tap(shadowOf(AppRun.app()).getLatestPopupWindow().getContentView().findViewById(R.id.ask_ll));
        assertEquals(0, AppRun.next(AskQuestionActivity.class, 3000).get().getIntent()
                .getBundleExtra("bundle").getInt("xiaoq_to_jump"));
    }

    @Test
    public void aPushShowsTheRedDotAndReadingTheNoticesResetsIt() {
        MainTagActivity main = openTab("13800000001", "123456");
        View dot = main.findViewById(R.id.red_dot);
        NewIncomeMessage message = new NewIncomeMessage();
        FlaggedEvent<NewIncomeMessage> push = new FlaggedEvent<>();
        push.setCount(20003);
        push.setItem(message);
        EventBus.getDefault().post(push);
        assertTrue(AppRun.waitFor(() -> dot.getVisibility() == View.VISIBLE, 2000));

        AppRun.tap(main.findViewById(R.id.notice_img));
        NoticeActivity notices = AppRun.next(NoticeActivity.class, 3000).get();
        shows(notices, "好美的芙蓉湖！", "回复李四：确实！");
        clickInRow(notices, "好美的芙蓉湖！", 0);
        shows(AppRun.next(com.obvelor.qxl.xiaoquan.funnews.activities.FunNewsDetailActivity.class, 3000).get(),
                "#校园风景# 傍晚的芙蓉湖", "好美的芙蓉湖！");
        assertTrue(AppRun.waitFor(() -> dot.getVisibility() == View.GONE, 2000));
        assertFalse(LoginHelper.isPushEnabled(main));

        // read again without a new push: nothing new, and the button shows the history
        NoticeActivity again = Robolectric.buildActivity(NoticeActivity.class).setup().get();
        shows(again, "目前没有新消息");
        AppRun.tap(AppRun.withText(again, "看看历史消息"));
        shows(again, "好美的芙蓉湖！");
    }

    // ---- helpers shared by the 小圈 tests ----

    /** Logs in through the login screen (null phone: stays a guest). */
    public static void login(String phone, String password) {
        AppRun.backend();
        ((AppContext) AppRun.app()).initOnEnter();
        AppRun.enableClicks();
        if (phone == null) return;
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(AppRun.logIn(login, phone, password));
    }

    /** Logs in and opens the 小圈 tab from the main screen. */
    public static MainTagActivity openTab(String phone, String password) {
        login(phone, password);
        return openMain();
    }

    /** The list row (a RecyclerView child) showing the text. */
    public static View row(Activity activity, String text) {
        View v = AppRun.withText(activity, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** Waits for the text, then clicks the view with the id in its row. */
    public static void clickInRow(Activity activity, String text, int id) {
        shows(activity, text);
        View r = row(activity, text);
        View target = id == 0 ? r : r.findViewById(id);
        assertNotNull(target);
        AppRun.tap(target);
        idle();
    }

    /** Waits until the screen shows all the texts. */
    public static void shows(Activity activity, String... texts) {
        boolean ok = AppRun.waitFor(() -> AppRun.texts(activity).containsAll(java.util.Arrays.asList(texts)), 5000);
        if (!ok) throw new AssertionError(java.util.Arrays.toString(texts) + " not on " + activity.getClass().getSimpleName() + ": " + AppRun.texts(activity));
    }


    /** Clicks the view showing the text in the dialog shown last. */
    public static void clickInDialog(String text) {
        AppRun.waitFor(() -> find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null, 5000);
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        View v = find(d.getWindow().getDecorView(), text);
        if (v == null) {
            java.util.List<String> seen = new java.util.ArrayList<>();
            texts(d.getWindow().getDecorView(), seen);
            throw new AssertionError("no \"" + text + "\" in the dialog " + d.getClass().getSimpleName() + " " + d.isShowing() + ": " + seen);
        }
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent(); // a list row
        AppRun.tap(v);
        idle();
    }

    static void texts(View v, java.util.List<String> out) {
        if (v instanceof android.widget.TextView) out.add(((android.widget.TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    public static View find(View v, String text) {
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString().trim())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /** Scrolls the list to its end and lets it rest there, as a user's fling does. */
    public static void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppRun.waitFor(() -> false, 200);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }

    private static final java.util.List<String[]> CREATED = new java.util.ArrayList<>();

    /** Notes an item a test made, for removeCreated to delete through its author's token. */
    public static void created(String deletePath, String id, String token) {
        CREATED.add(new String[]{deletePath, id, token});
    }

    /** Base of the 小圈 test classes: deletes after each test what it made. */
    public static class CleanUp {
        @org.junit.After
        public void removeCreatedItems() {
            removeCreated();
        }
    }

    /** Deletes what the tests made, so the stand-in (one for the JVM) holds its seed again for other tests. */
    @org.junit.After
    public void removeCreatedItems() {
        removeCreated();
    }

    public static void removeCreated() {
        for (int i = CREATED.size() - 1; i >= 0; i--) {
            String[] c = CREATED.get(i);
            call(c[0], "id", c[1], "access_token", c[2]);
        }
        CREATED.clear();
    }

    /** Posts n fun-news items as the member with the token; returns their ids, oldest first. */
    public static java.util.List<String> postFuns(String token, String prefix, int n) {
        java.util.List<String> ids = new java.util.ArrayList<>();
        for (int i = 1; i <= n; i++) {
            ids.add(call("api/app/campus/fun/save", "content", prefix + i, "access_token", token)
                    .getAsJsonObject("data").get("id").getAsString());
            created("api/app/campus/fun/deleteFun", ids.get(ids.size() - 1), token);
            try { Thread.sleep(2); } catch (InterruptedException e) { }
        }
        return ids;
    }

    /** Runs what the main looper holds (a tap's debounce is released there before the next tap). */
    public static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    public static int count(Activity activity, String text) {
        int n = 0;
        for (String s : AppRun.texts(activity)) if (s.equals(text)) n++;
        return n;
    }

    /** Calls the stand-in's API as another client would (form post); returns the JSON answer. */
    public static JsonObject call(String path, String... params) {
        try {
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < params.length; i += 2) {
                if (body.length() > 0) body.append('&');
                body.append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL("http://service.example/" + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
                return new JsonParser().parse(s.useDelimiter("\\A").next()).getAsJsonObject();
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String token() {
        return LoginHelper.getUserFromContext(AppRun.app()).getAccessToken();
    }

    /** The main screen on the 小圈 tab (log in first with login()). */
    public static MainTagActivity openMain() {
        MainTagActivity main = Robolectric.buildActivity(MainTagActivity.class).setup().get();
        AppRun.tap(main.findViewById(R.id.qanda_tab));
        assertTrue(AppRun.waitFor(() -> {
            Fragment f = main.getSupportFragmentManager().findFragmentByTag("XiaoQTagActivityFragment");
            return f instanceof XiaoQTagActivityFragment && f.isVisible();
        }, 3000));
        return main;
    }

    /** Taps the page's tab (the next tap waits, as a user does, until the pager has slid the page in). */
    public static void page(MainTagActivity main, String tab) {
        AppRun.tap(AppRun.withText(main, tab));
    }

    @SuppressWarnings("unchecked")
    public static <F> F fragment(MainTagActivity main, Class<F> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return (F) f;
        throw new AssertionError("no " + type.getSimpleName());
    }
}
