package com.obvelor.qxl;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.Fragment;

import com.obvelor.qxl.main.activities.MainTagActivity;
import com.obvelor.qxl.welcome.guide.activities.GuideActivity;
import com.obvelor.qxl.welcome.splash.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: `mvn -B test -Dtest=StartApp` starts the backend stand-in and runs the app from the
 * manifest's launcher, as a user would on a first launch and on a second one. Each screen it
 * reaches is saved as target/screens/NAME.png and its texts are printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void run() {
        AppRun.backend();

        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show(splash, "01-splash");

        Activity guide = AppRun.next(GuideActivity.class, 5000).get();
        show(guide, "02-guide-1");
        AppRun.withText(guide, "下一步").performClick();
        AppRun.waitFor(() -> true, 300);
        show(guide, "03-guide-2");
        AppRun.withText(guide, "下一步").performClick();
        AppRun.waitFor(() -> true, 300);
        show(guide, "04-guide-3");
        AppRun.withText(guide, "立即体验").performClick();

        MainTagActivity main = AppRun.next(MainTagActivity.class, 5000).get();
        AppRun.waitFor(() -> false, 3000);
        show(main, "05-home");
        main.findViewById(R.id.qanda_tab).performClick();
        AppRun.waitFor(() -> false, 2000);
        show(main, "06-xiaoquan");
        main.findViewById(R.id.me_tab).performClick();
        AppRun.waitFor(() -> false, 1000);
        show(main, "07-me");
        main.findViewById(R.id.relations_tab).performClick();
        AppRun.waitFor(() -> false, 1000);
        Activity login = AppRun.next(com.obvelor.qxl.me.login.activities.LoginActivity.class, 3000).get();
        show(login, "08-contacts-asks-login");

        System.out.println("== second launch ==");
        Activity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        MainTagActivity main2 = AppRun.next(MainTagActivity.class, 5000).get();
        AppRun.waitFor(() -> false, 2000);
        show(main2, "09-second-launch-home");
    }

    private static void show(Activity activity, String name) {
        AppRun.waitFor(() -> true, 100);
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + ", "
                + AppRun.screenshot(activity, name) + ") ==");
        System.out.println("   " + AppRun.texts(activity));
    }
}
