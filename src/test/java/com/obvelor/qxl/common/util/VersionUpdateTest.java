package com.obvelor.qxl.common.util;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvelor.qxl.AppRun;
import com.obvelor.qxl.R;
import com.obvelor.qxl.common.AppContext;
import com.obvelor.qxl.common.events.EventHelper;
import com.obvelor.qxl.common.models.Version;
import com.obvelor.qxl.main.activities.MainTagActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The new-version dialog: on a launch the app asks the stand-in for a newer version than its own
 * 1.0 and offers 2.0 (skip / update, update opens the download url); the Me tab gets its dot and
 * the About row its red-dot arrow. A forced update offers only 更新, which opens the url and quits.
 */
@RunWith(RobolectricTestRunner.class)
public class VersionUpdateTest {

    @org.junit.Before
    public void setUp() {
        AppRun.enableClicks();
        freshEventBus();
    }

    @Test
    public void launchOffersTheNewVersionAndTheMeTabShowsTheUpdateArrow() {
        AppRun.backend();
        AppContext app = (AppContext) AppRun.app();
        // what SplashActivity.enterApp runs as it opens the tabs; here the answer comes before they are up
        app.initOnEnter();
        app.startOnEnter();
        assertTrue(AppRun.waitFor(() -> de.greenrobot.event.EventBus.getDefault().getStickyEvent(com.obvelor.qxl.common.events.ValueEvent.class) != null, 5000));
        MainTagActivity main = Robolectric.buildActivity(MainTagActivity.class).setup().get();
        assertTrue(AppRun.waitFor(() -> main.findViewById(R.id.me_tab_red_dot).getVisibility() == View.VISIBLE, 5000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(texts(dialog).contains("新增小圈问答，修复已知问题"));

        AppRun.tap(view(dialog, "更新"));
        Intent browse = shadowOf(AppRun.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browse.getAction());
        assertEquals("http://web.cdn.example/statics/qxl-2.0.apk", browse.getDataString());

        AppRun.tap(main.findViewById(R.id.me_tab));
        assertTrue(AppRun.waitFor(() -> main.findViewById(R.id.about) != null, 3000));
        TextView about = (TextView) main.findViewById(R.id.about);
        assertEquals(R.mipmap.my_icon_reddot_arrow, shadowOf(about.getCompoundDrawables()[2]).getCreatedFromResId());
    }

    @Test
    public void forcedUpdateOffersOnlyUpdateWhichOpensTheUrlAndQuits() {
        ((AppContext) AppRun.app()).initOnEnter();
        MainTagActivity main = Robolectric.buildActivity(MainTagActivity.class).setup().get();
        Version forced = new Version();
        forced.setUrl("http://web.cdn.example/statics/qxl-3.0.apk");
        forced.setDescription("必须更新");
        forced.setForceUpdate(1);
        EventHelper.postVersionEvent(forced, 0);
        AppRun.waitFor(() -> true, 100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog).contains("必须更新"));
        assertTrue(!texts(dialog).contains("跳过"));
        AppRun.tap(view(dialog, "更新"));
        assertTrue(AppRun.waitFor(() -> shadowOf(AppRun.app()).peekNextStartedActivity() != null, 1000));
        assertEquals("http://web.cdn.example/statics/qxl-3.0.apk", shadowOf(AppRun.app()).getNextStartedActivity().getDataString());
        assertTrue(main.isFinishing());
    }

    /**
     * The app's EventBus singleton outlives a test and keeps the screens earlier tests left
     * registered, which then take the events too: a test that counts on them starts a fresh one.
     */
    public static void freshEventBus() {
        try {
            java.lang.reflect.Field instance = de.greenrobot.event.EventBus.class.getDeclaredField("defaultInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static java.util.List<String> texts(Dialog dialog) {
        java.util.List<String> out = new java.util.ArrayList<>();
        collect(dialog.getWindow().getDecorView(), out, null);
        return out;
    }

    public static View view(Dialog dialog, String text) {
        View[] found = new View[1];
        collect(dialog.getWindow().getDecorView(), new java.util.ArrayList<>(), v -> {
            if (found[0] == null && text.equals(((TextView) v).getText().toString())) found[0] = v;
        });
        if (found[0] == null) throw new AssertionError("no " + text + " in " + texts(dialog));
        return found[0];
    }

    private static void collect(View v, java.util.List<String> out, java.util.function.Consumer<View> each) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
            if (each != null) each.accept(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out, each);
        }
    }
}
