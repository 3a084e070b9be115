/*
 * Follows the character test from the Home shortcut on a tall 400×1600dp screen. chooser() opens
 * Home, taps the shortcut and returns the activity that offers the two versions. The simple
 * version is a list of types, and a type opens its result screen with the majors suited to it. The
 * major version confirms its start in a dialog, asks 48 questions with a remaining-count label and
 * opens the result screen when the last answer is given. Leaving it early, by back or by the
 * cancel button, goes through a confirm dialog.
 */
package com.obvelor.qxl.home;

import android.view.KeyEvent;

import com.obvelor.qxl.AppRun;
import com.obvelor.qxl.R;
import com.obvelor.qxl.home.charactertest.activities.CharacterInclinationActivity;
import com.obvelor.qxl.home.charactertest.activities.CharacterResultActivity;
import com.obvelor.qxl.home.charactertest.activities.MajorVersionActivity;
import com.obvelor.qxl.home.charactertest.activities.SimpleVersionActivity;
import com.obvelor.qxl.home.majors.details.activiters.MajorDetailsActivity;
import com.obvelor.qxl.main.activities.MainTagActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The character test from the Home shortcut: the simple version's types to a type's result with
 * its majors, and the major version's 48 questions to the result type, with its exit confirm.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class CharacterTestTest {

    /**
     * Each test starts from a fresh Home screen and waits up to two seconds for the chooser to
     * open.
     */
    private CharacterInclinationActivity chooser() {
        MainTagActivity main = Screens.home();
        Screens.tap(main.findViewById(R.id.character_test));
        return AppRun.next(CharacterInclinationActivity.class, 2000).get();
    }

    @Test
    public void simpleVersionOpensATypeWithItsMajors() {
        // The simple version lists all the types at once, so one start and one end type are
        // checked as shown.
        Screens.tap(chooser().findViewById(R.id.simple_btn));
        SimpleVersionActivity simple = AppRun.next(SimpleVersionActivity.class, 2000).get();
        assertTrue(Screens.shows(simple, "INFP"));
        assertTrue(Screens.shows(simple, "ESTJ"));
        Screens.clickText(simple, "INTJ");
        CharacterResultActivity result = AppRun.next(CharacterResultActivity.class, 2000).get();
        assertTrue(Screens.shows(result, "您属于INTJ（策划者）"));
        assertTrue(Screens.shows(result, "国际经济与贸易"));
        assertTrue(Screens.shows(result, "通信工程"));
        Screens.clickText(result, "通信工程");
        // Tapping a major on the result screen passes its id in the "bundle" extra; 通信工程 carries
        // 4.
        assertEquals(4, AppRun.next(MajorDetailsActivity.class, 2000).get().getIntent().getBundleExtra("bundle").getInt("major_id"));
    }

    @Test
    public void majorVersionAsksEachQuestionToTheResultTypeAndConfirmsAnExit() {
        Screens.tap(chooser().findViewById(R.id.major_btn));
        // The major version opens only after its start dialog is confirmed.
        Screens.dialogButton("开始做题");
        MajorVersionActivity test = AppRun.next(MajorVersionActivity.class, 2000).get();
        assertTrue(Screens.shows(test, "剩 48 题 / 共 48 题"));

        // back asks first; "取消" keeps the test going
        test.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        test.onBackPressed();
        Screens.dialogButton("取消");
        assertFalse(test.isFinishing());

        // Before the n-th answer the label shows 49 − n remaining. For example, at n = 8 it reads
        // 剩 41 题, B is tapped, and the loop waits for 剩 40 题.
        for (int i = 1; i <= 48; i++) {
            final int n = i;
            assertTrue(AppRun.texts(test).toString(), Screens.shows(test, "剩 " + (49 - n) + " 题"));
            // A throughout but for J/P (every 4th): P on 8, 16, 24, 32, 40 and the 48th, a tie only the last answer makes
            Screens.tap(test.findViewById(i % 8 == 0 ? R.id.question_linear_B : R.id.question_linear_A));
            // After the 48th answer no counter follows, because the screen moves on to the result,
            // so the wait is skipped.
            AppRun.waitFor(() -> n == 48 || Screens.containing(test.getWindow().getDecorView(), "剩 " + (48 - n) + " 题") != null, 2000);
        }
        // E, S, T and a tie of J and P, which goes to P
        CharacterResultActivity result = AppRun.next(CharacterResultActivity.class, 3000).get();
        // Reaching the result also closes the question screen.
        assertTrue(test.isFinishing());
        assertTrue(Screens.shows(result, "您属于ESTP（发起者）"));
        assertTrue(Screens.shows(result, "计算机科学与技术"));
    }

    /**
     * The cancel button asks first; 确定 closes the test screen.
     */
    @Test
    public void exitConfirmLeavesTheMajorTest() {
        Screens.tap(chooser().findViewById(R.id.major_btn));
        Screens.dialogButton("开始做题");
        MajorVersionActivity test = AppRun.next(MajorVersionActivity.class, 2000).get();
        Screens.tap(test.findViewById(R.id.cancel));
        Screens.dialogButton("确定");
        assertTrue(test.isFinishing());
    }
}
