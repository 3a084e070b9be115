package com.obvelor.qxl;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.BindException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import backend.BackendServer;
import butterknife.internal.DebouncingOnClickListener;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as a user would under Robolectric: the backend stand-in on this machine (stubs/hosts
 * points the app's host names here), the main looper turned while background work goes on, the
 * activities each screen starts, clicks, the texts a screen shows and a PNG of it.
 */
public final class AppRun {

    private static BackendServer backend;
    private static Application backendApp;

    private AppRun() {
    }

    /**
     * The backend stand-in on port 80, started anew with its seed data for each test (each test
     * has its own Application), so no test sees what another stored. One started by another of
     * Robolectric's sandboxes (another class loader) is stopped through reflection.
     */
    public static synchronized BackendServer backend() {
        if (backend == null || backendApp != app()) {
            Object running = System.getProperties().get(BackendServer.class.getName());
            if (running != null) {
                try {
                    running.getClass().getMethod("stop").invoke(running);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
            try {
                backend = new BackendServer(80).start();
                backendApp = app();
                System.getProperties().put(BackendServer.class.getName(), backend);
            } catch (BindException e) {
                throw new IllegalStateException("port 80 is taken: is another backend running?", e);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            enableClicks();
            statusBar();
        }
        return backend;
    }

    /**
     * The host's status bar: Robolectric's display has none unless asked, so a window got no
     * status-bar inset and the layouts' fitsSystemWindows never took effect; a device gives 24 dp.
     */
    private static void statusBar() {
        try {
            Class<?> systemUi = Class.forName("org.robolectric.shadows.SystemUi");
            Method forDisplay = systemUi.getMethod("systemUiForDefaultDisplay");
            Field standard = systemUi.getField("STANDARD_STATUS_BAR");
            Method behave = systemUi.getMethod("setStatusBarBehavior", standard.getType());
            forDisplay.setAccessible(true);
            standard.setAccessible(true);
            behave.setAccessible(true);
            behave.invoke(forDisplay.invoke(null), standard.get(null));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * ButterKnife ignores clicks until a task posted by the last click has run; one left pending
     * by an earlier test (its views gone) would swallow this test's clicks.
     */
    public static void enableClicks() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Turns the main looper (and its clock) until the condition holds, drawing a frame of each
     * window on each turn as a device's display does (a pager's or a list's scroll moves on in
     * draw); false after the time given.
     */
    public static boolean waitFor(Callable<Boolean> condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
                if (window.getWidth() > 0 && window.getHeight() > 0) {
                    window.draw(new Picture().beginRecording(window.getWidth(), window.getHeight()));
                }
            }
            try {
                if (Boolean.TRUE.equals(condition.call())) {
                    return true;
                }
            } catch (Exception e) {
                // not there yet
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** Waits for the next activity the app starts and brings it up with the intent it was given. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> next(Class<T> expected, long millis) {
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null, millis);
        Intent intent = shadowOf(app()).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no activity was started; expected " + expected.getSimpleName());
        }
        if (!expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName() + ", expected " + expected.getName());
        }
        return Robolectric.buildActivity(expected, intent).setup();
    }

    /**
     * A tap as a finger makes it: the view is shown, has a size and lies on the screen (once a
     * moving page has come to rest, or a scrolling parent brings it there, as the user would), then
     * it is clicked and what the click posted runs.
     */
    public static void tap(View view) {
        Rect onScreen = new Rect();
        if (view.isShown() && !view.getGlobalVisibleRect(onScreen)
                && !waitFor(() -> view.getGlobalVisibleRect(onScreen), 1000)) {
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (!view.isShown() || !view.getGlobalVisibleRect(onScreen) || onScreen.isEmpty()) {
            throw new AssertionError("can't be tapped (not shown, no size or off the screen): " + view);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in on the login screen with the name (or phone) and password; true once it closes. */
    public static boolean logIn(Activity login, String user, String password) {
        ((EditText) login.findViewById(R.id.user)).setText(user);
        ((EditText) login.findViewById(R.id.pwd)).setText(password);
        tap(login.findViewById(R.id.login));
        return waitFor(login::isFinishing, 5000);
    }

    /** The texts a screen shows, in order. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts shown under a view (a dialog's decor view, say), in order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** The first shown view whose text is the one given. */
    public static View withText(Activity activity, String text) {
        return withText(activity.getWindow().getDecorView(), text);
    }

    /** The first shown view under root whose text is the one given. */
    public static View withText(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in " + texts(root));
        }
        return view;
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Saves what the screen shows as target/screens/NAME.png (native graphics draw it). */
    public static File screenshot(Activity activity, String name) {
        View root = activity.getWindow().getDecorView();
        int width = Math.max(1, root.getWidth());
        int height = Math.max(1, root.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return file;
    }
}
