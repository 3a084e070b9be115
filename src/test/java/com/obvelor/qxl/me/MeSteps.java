package com.obvelor.qxl.me;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;

import com.obvelor.qxl.AppRun;
import com.obvelor.qxl.R;
import com.obvelor.qxl.common.AppContext;
import com.obvelor.qxl.common.db.DbManager;
import com.obvelor.qxl.main.activities.MainTagActivity;
import com.obvelor.qxl.me.login.activities.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

import static org.junit.Assert.assertTrue;

/** Steps the Me tests share: the app started on its Me tab, a login through the login screen, dialogs. */
public final class MeSteps {

    private MeSteps() {
    }

    /** The app's main screen on the Me tab, against the backend stand-in. */
    public static MainTagActivity meTab() {
        AppRun.backend();
        DbManager.instance = null;
        ((AppContext) AppRun.app()).initOnEnter();
        MainTagActivity main = Robolectric.buildActivity(MainTagActivity.class).setup().get();
        AppRun.tap(main.findViewById(R.id.me_tab));
        assertTrue(AppRun.waitFor(() -> {
            Fragment f = main.getSupportFragmentManager().findFragmentByTag("MeTagFragment");
            return f != null && f.isVisible();
        }, 3000));
        return main;
    }

    /** The Me tab's login button, then the login screen filled in and sent; true once it closed. */
    public static boolean logIn(MainTagActivity main, String user, String password) {
        AppRun.tap(main.findViewById(R.id.login));
        return AppRun.logIn(AppRun.next(LoginActivity.class, 3000).get(), user, password);
    }

    /** A click as the user makes it: ButterKnife's listeners take one click per turn of the main looper. */
    public static void click(Activity activity, int id) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        AppRun.tap(activity.findViewById(id));
    }

    /** Clicks the list row (the nearest clickable parent) showing this text. */
    public static void clickRow(Activity activity, String text) {
        View view = AppRun.withText(activity, text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        AppRun.tap(view);
    }

    /** Clicks the view with this id inside the list row showing the text. */
    public static void clickInRow(Activity activity, String text, int id) {
        View row = AppRun.withText(activity, text);
        while (!(row.getParent() instanceof android.support.v7.widget.RecyclerView) && row.getParent() instanceof View) {
            row = (View) row.getParent();
        }
        AppRun.tap(row.findViewById(id));
    }

    /** The access token the stand-in gives the member on logging in (to set up a test's own content). */
    public static String token(String user, String password) {
        String reply = post("api/app/member/login", "username", user, "password", password);
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"access_token\":\"([^\"]+)\"").matcher(reply);
        assertTrue(reply, m.find());
        return m.group(1);
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** True when the dialog shown last is up and shows this text. */
    public static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && find(dialog.getWindow().getDecorView(), text) != null;
    }

    /** Clicks the button with this text on the dialog shown last (waiting for it to show). */
    public static void clickInDialog(String text) {
        assertTrue("no dialog with \"" + text + "\"", AppRun.waitFor(() -> dialogShows(text), 3000));
        AppRun.tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
    }

    /** Turns the wheels of the picker shown last to the rows given (first wheel first) and confirms it. */
    public static void pick(int... rows) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no picker", dialog != null && dialog.isShowing());
        java.util.List<com.obvelor.qxl.common.widgets.pickview.lib.WheelView> wheels = new java.util.ArrayList<>();
        wheels(dialog.getWindow().getDecorView(), wheels);
        for (int i = 0; i < rows.length; i++) {
            wheels.get(i).setCurrentItem(rows[i]);
        }
        clickInDialog("确定");
    }

    private static void wheels(View view, java.util.List<com.obvelor.qxl.common.widgets.pickview.lib.WheelView> found) {
        if (view instanceof com.obvelor.qxl.common.widgets.pickview.lib.WheelView) {
            found.add((com.obvelor.qxl.common.widgets.pickview.lib.WheelView) view);
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                wheels(((android.view.ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /** Hands what the started screen returned back to the screen that started it. */
    public static void returnResult(Activity caller, org.robolectric.android.controller.ActivityController<?> started) {
        Activity done = started.get();
        org.robolectric.Shadows.shadowOf(caller).receiveResult(started.getIntent(),
                org.robolectric.Shadows.shadowOf(done).getResultCode(), org.robolectric.Shadows.shadowOf(done).getResultIntent());
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        if (view instanceof android.widget.TextView
                && text.equals(((android.widget.TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A POST to the stand-in as the app sends it (form fields); the reply's body. */
    public static String post(String path, String... pairs) {
        AppRun.backend();
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://service.example/" + path).openConnection();
            c.setDoOutput(true);
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < pairs.length; i += 2) {
                body.append(i == 0 ? "" : "&").append(pairs[i]).append('=').append(URLEncoder.encode(pairs[i + 1], "UTF-8"));
            }
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes("UTF-8"));
            }
            try (Scanner in = new Scanner(c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream(), "UTF-8")) {
                return in.useDelimiter("\\A").hasNext() ? in.next() : "";
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A member of its own (college student) for a test that changes what it stores. */
    public static void newMember(String mobile, String name, String password) {
        post("api/app/member/mobileSendCode", "mobile", mobile);
        post("api/app/member/register", "member_type", "1", "mobile", mobile, "username", name, "password", password,
                "sex", "1", "school_id", "10001", "entrance_time", "2024", "grade", "大一", "branch", "1",
                "mobileValidCode", AppRun.backend().lastCode(mobile), "license", "agree");
    }
}
