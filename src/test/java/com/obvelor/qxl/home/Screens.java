package com.obvelor.qxl.home;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvelor.qxl.AppRun;
import com.obvelor.qxl.common.AppContext;
import com.obvelor.qxl.common.db.DbManager;
import com.obvelor.qxl.main.activities.MainTagActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the Home tests share: the app started to its Home tab, row clicks, texts by part, dialog buttons. */
final class Screens {

    private Screens() {
    }

    /** The backend, a fresh local database and the main screen with the Home feed loaded. */
    static MainTagActivity home() {
        AppRun.backend();
        DbManager.instance = null;
        ((AppContext) AppRun.app()).initOnEnter();
        MainTagActivity main = Robolectric.buildActivity(MainTagActivity.class).setup().get();
        assertTrue(AppRun.waitFor(() -> AppRun.texts(main).contains("志愿填报的五个要点"), 5000));
        return main;
    }

    /** Clicks the row a view sits in (the nearest view that listens for clicks). */
    static void click(View view) {
        View v = view;
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        if (v == null) throw new AssertionError("nothing to click around " + view);
        tap(v);
    }

    /** Taps the view as a finger does, then runs what the click posted (ButterKnife's clicks take a second one only after that). */
    static void tap(View view) {
        AppRun.tap(view);
    }

    /** Waits for a shown text holding the part and clicks its row. */
    static void clickText(Activity activity, String part) {
        assertTrue(part + " not in " + AppRun.texts(activity), AppRun.waitFor(() -> containing(activity.getWindow().getDecorView(), part) != null, 5000));
        click(containing(activity.getWindow().getDecorView(), part));
    }

    /** The list row (a RecyclerView's child) that shows the text, the list scrolled to it as a user does. */
    static View row(Activity activity, String part) {
        View decor = activity.getWindow().getDecorView();
        RecyclerView list = list(decor);
        for (int i = 0; list != null && list.getAdapter() != null && containing(decor, part) == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(shows(activity, part));
        View v = containing(activity.getWindow().getDecorView(), part);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** The first list shown under the view. */
    static RecyclerView list(View view) {
        if (view instanceof RecyclerView && view.isShown()) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    static boolean shows(Activity activity, String part) {
        boolean shown = AppRun.waitFor(() -> containing(activity.getWindow().getDecorView(), part) != null, 5000);
        if (!shown) System.err.println("NOT SHOWN " + part + " on " + activity.getClass().getSimpleName() + ": " + AppRun.texts(activity));
        return shown;
    }

    /** Texts shown in the activity holding the part. */
    static int count(Activity activity, String part) {
        int n = 0;
        for (String t : AppRun.texts(activity)) if (t.contains(part)) n++;
        return n;
    }

    static View containing(View view, String part) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(part)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = containing(g.getChildAt(i), part);
                if (found != null) return found;
            }
        }
        return null;
    }

    static View exactly(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equals(text)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = exactly(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the button of the dialog shown last whose text is the one given. */
    static void dialogButton(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no dialog", dialog != null && dialog.isShowing());
        View b = exactly(dialog.getWindow().getDecorView(), text);
        if (b == null) throw new AssertionError("no " + text + " in the dialog");
        click(b);
    }
}
