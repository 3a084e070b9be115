/*
 * Drives the app end to end under Robolectric on a fixed 360×640 dp xhdpi screen, saving each
 * screen it reaches as a PNG and printing its texts. The single test follows a fixed order: the
 * splash, three guide pages moved on by their buttons, the main screen with the push service and
 * an optional update dialog, three tabs, the login screen the relations tab leads to, then a
 * second launch. Each step waits through AppRun for the next activity, or for time to pass, before
 * a show call captures the screen.
 */
package com.obvelor.qxl;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.obvelor.qxl.common.socket.TcpService;
import com.obvelor.qxl.main.activities.MainTagActivity;
import com.obvelor.qxl.welcome.guide.activities.GuideActivity;
import com.obvelor.qxl.welcome.splash.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import backend.PushServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: `mvn -B test -Dtest=StartApp` starts the backend and push stand-ins and runs the app from the
 * manifest's launcher, as a user would on a first launch and on a second one. Each screen it
 * reaches is saved as target/screens/NAME.png and its texts are printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void run() throws IOException {
        // The push server is started on the backend AppRun.backend() returns, before any activity
        // is built.
        new PushServer(AppRun.backend()).start();

        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show(splash, "01-splash");

        // AppRun.next waits up to 5000 ms for the splash to start the guide, which this first
        // launch is expected to reach.
        Activity guide = AppRun.next(GuideActivity.class, 5000).get();
        show(guide, "02-guide-1");
        AppRun.tap(AppRun.withText(guide, "下一步"));
        // A condition that is never true makes waitFor spend the whole 800 ms, so the page change
        // can finish before the screenshot.
        AppRun.waitFor(() -> false, 800);
        show(guide, "03-guide-2");
        AppRun.tap(AppRun.withText(guide, "下一步"));
        AppRun.waitFor(() -> false, 800);
        show(guide, "04-guide-3");
        AppRun.tap(AppRun.withText(guide, "立即体验"));

        MainTagActivity main = AppRun.next(MainTagActivity.class, 5000).get();
        // the push socket service the launch started (Robolectric records it; Android would create it)
        shadowOf(AppRun.app()).getNextStartedService();
        // Robolectric only records the startService call, so the service is created here by hand.
        Robolectric.buildService(TcpService.class).create();
        // Waits up to 5 s for any dialog; if none appears, or it is no longer showing, the update
        // steps are skipped.
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null, 5000);
        Dialog update = ShadowDialog.getLatestDialog();
        if (update != null && update.isShowing()) {
            show(update, "05-new-version");
            // 跳过 is looked up under the dialog's decor view because the dialog's views are not in
            // the activity's hierarchy.
            AppRun.tap(AppRun.withText(update.getWindow().getDecorView(), "跳过"));
        }
        AppRun.waitFor(() -> false, 3000);
        show(main, "06-home");
        AppRun.tap(main.findViewById(R.id.qanda_tab));
        AppRun.waitFor(() -> false, 2000);
        show(main, "07-xiaoquan");
        AppRun.tap(main.findViewById(R.id.me_tab));
        AppRun.waitFor(() -> false, 1000);
        show(main, "08-me");
        AppRun.tap(main.findViewById(R.id.relations_tab));
        AppRun.waitFor(() -> false, 1000);
        // Tapping the relations tab while logged out is expected to open LoginActivity within 3 s.
        Activity login = AppRun.next(com.obvelor.qxl.me.login.activities.LoginActivity.class, 3000).get();
        show(login, "09-contacts-asks-login");

        System.out.println("== second launch ==");
        Activity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // On the second launch the splash is expected to go straight to MainTagActivity, with no
        // guide in between.
        MainTagActivity main2 = AppRun.next(MainTagActivity.class, 5000).get();
        AppRun.waitFor(() -> false, 2000);
        show(main2, "10-second-launch-home");
    }

    private static void show(Dialog dialog, String name) {
        View root = dialog.getWindow().getDecorView();
        // Bitmap.createBitmap throws for a width or height of 0, so a dialog that is not yet laid
        // out still gives a 1×1 image instead of failing.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target/screens directory must already exist; otherwise opening the stream fails and
        // the IOException is rethrown unchecked below.
        File file = new File("target/screens/" + name + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.out.println("== " + name + " (dialog, " + file + ") ==");
        System.out.println("   " + AppRun.texts(root));
    }

    private static void show(Activity activity, String name) {
        // A condition that is true at once lets waitFor return on its first check, one short pass
        // before the activity is captured.
        AppRun.waitFor(() -> true, 100);
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + ", "
                + AppRun.screenshot(activity, name) + ") ==");
        System.out.println("   " + AppRun.texts(activity));
    }
}
