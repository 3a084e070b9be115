/*
 * Checks the Me tab's profile and buttons for seeded members, and the education settings reached
 * from the complete-info prompt. opens() taps a button and waits for the matching screen,
 * returning its controller so the intent that started it can be read. The education test picks a
 * school in SelectUniversityActivity and returns that result to the settings screen. It fills the
 * pickers and saves, then returns the settings result to the main screen so the prompt hides.
 * Last, it reads the stored member through a fresh API login.
 */
package com.obvelor.qxl.me.general;

import android.app.Activity;
import android.view.View;

import com.obvelor.qxl.AppRun;
import com.obvelor.qxl.R;
import com.obvelor.qxl.main.activities.MainTagActivity;
import com.obvelor.qxl.me.MeSteps;
import com.obvelor.qxl.me.about.activities.AboutActivity;
import com.obvelor.qxl.me.commonlist.activities.MyCommonListActivity;
import com.obvelor.qxl.me.credits.activities.CreditActivity;
import com.obvelor.qxl.me.feedback.activities.FeedBackActivity;
import com.obvelor.qxl.me.folllow.acitivities.MyFollowActivity;
import com.obvelor.qxl.me.selectedu.activities.MeEduSettingActivity;
import com.obvelor.qxl.me.selectuniversity.activities.SelectUniversityActivity;
import com.obvelor.qxl.me.settings.activities.MeSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The Me tab: the profile of the member logged in and each button opening its screen; the
 * complete-info prompt leading to the education settings, whose checks catch a missing school and
 * whose save the stand-in stores.
 */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {

    @Test
    public void profileShowsAndEachButtonOpensItsScreen() {
        MainTagActivity main = MeSteps.meTab();
        // Logs in by phone number, and the name, signature and school checked below belong to that
        // seeded member.
        assertTrue(MeSteps.logIn(main, "13800000001", "123456"));
        assertTrue(AppRun.waitFor(() -> AppRun.texts(main).contains("张三"), 3000));
        assertTrue(AppRun.texts(main).contains("学海无涯"));
        assertTrue(AppRun.texts(main).contains("厦门大学"));

        opens(main, R.id.setting, MeSettingActivity.class);
        opens(main, R.id.about, AboutActivity.class);
        opens(main, R.id.feedback, FeedBackActivity.class);
        opens(main, R.id.follow, MyFollowActivity.class);
        opens(main, R.id.points, CreditActivity.class);
        // The ask and answer buttons open the same list screen, told apart by the type in the
        // intent's bundle: 0 for questions, 1 for answers.
        assertEquals(0, opens(main, R.id.ask, MyCommonListActivity.class).getIntent()
                .getBundleExtra("bundle").getInt("me_common_list_type"));
        assertEquals(1, opens(main, R.id.answer, MyCommonListActivity.class).getIntent()
                .getBundleExtra("bundle").getInt("me_common_list_type"));
    }

    @Test
    public void completeInfoPromptLeadsToTheEducationSettings() {
        MeSteps.newMember("13900000051", "zhengshi", "zheng123");
        MainTagActivity main = MeSteps.meTab();
        assertTrue(MeSteps.logIn(main, "zhengshi", "zheng123"));
        // A member registered without school details is shown the completion prompt.
        assertTrue(AppRun.waitFor(() -> main.findViewById(R.id.info_complete).getVisibility() == View.VISIBLE, 3000));
        assertTrue(AppRun.texts(main).contains(main.getString(R.string.hs_info_completion)));

        AppRun.tap(main.findViewById(R.id.info_complete));
        ActivityController<MeEduSettingActivity> started = AppRun.next(MeEduSettingActivity.class, 3000);
        MeEduSettingActivity edu = started.get();
        // The university section is hidden for this member, so only the high-school fields take
        // part.
        assertEquals(View.GONE, edu.findViewById(R.id.uni_edu_group).getVisibility());
        MeSteps.click(edu, R.id.save);
        // Saving with no school chosen is refused with the high-school missing toast.
        assertEquals(edu.getString(R.string.hs_null_error), ShadowToast.getTextOfLatestToast());

        MeSteps.click(edu, R.id.high_school_title);
        ActivityController<SelectUniversityActivity> select = AppRun.next(SelectUniversityActivity.class, 3000);
        // A condition that is never true turns waitFor into a plain 300 ms pause, which gives the
        // picker screen time to settle before picking.
        AppRun.waitFor(() -> false, 300);
        // Picking by indexes 13, 0, 0 must load a list holding the school checked next. The second
        // pick, 0, 0, 1, then loads the school that is kept.
        MeSteps.pick(13, 0, 0);
        assertTrue(AppRun.waitFor(() -> AppRun.texts(select.get()).contains("福州第一中学"), 5000));
        MeSteps.click(select.get(), R.id.high_school_title);
        MeSteps.pick(0, 0, 1);
        assertTrue(AppRun.waitFor(() -> AppRun.texts(select.get()).contains("人大附中"), 5000));
        MeSteps.clickRow(select.get(), "人大附中");
        // returnResult hands the picker's result to the settings screen, which must then show the
        // chosen school.
        MeSteps.returnResult(edu, select);
        assertTrue(AppRun.texts(edu).toString(), AppRun.texts(edu).contains("人大附中"));
        MeSteps.click(edu, R.id.hs_enter_time_title);
        // Row 2 of the entry-time picker is stored as the current year minus 2, as the last check
        // expects.
        MeSteps.pick(2);
        MeSteps.click(edu, R.id.hs_grade);
        MeSteps.pick(2);
        MeSteps.click(edu, R.id.branch);
        // Branch index 1 must show the science label checked next.
        MeSteps.pick(1);
        assertTrue(AppRun.texts(edu).contains("理科"));
        MeSteps.click(edu, R.id.save);
        assertTrue(AppRun.waitFor(edu::isFinishing, 5000));

        // The settings screen's result has to reach the main screen before the completion prompt
        // can hide.
        MeSteps.returnResult(main, started);
        assertTrue(AppRun.waitFor(() -> main.findViewById(R.id.info_complete).getVisibility() == View.GONE, 3000));
        String member = MeSteps.post("api/app/member/login", "username", "zhengshi", "password", "zheng123");
        // Both the school id and the school name must have been stored for the member.
        assertTrue(member, member.contains("\"middle_school_id\":\"2005\"") && member.contains("\"middle_school_name\":\"人大附中\""));
        assertTrue(member, member.contains("\"middle_entrance_time\":\"" + (java.time.Year.now().getValue() - 2) + "\""));
    }

    @Test
    public void aSeededHighSchoolMemberSeesTheirSchool() {
        MainTagActivity main = MeSteps.meTab();
        assertTrue(MeSteps.logIn(main, "13800000002", "abcdef"));
        assertTrue(AppRun.waitFor(() -> AppRun.texts(main).contains("福州第一中学"), 3000));
    }

    /**
     * The controller is returned instead of the activity, so callers can read the intent and its
     * bundle.
     */
    private static ActivityController<?> opens(MainTagActivity main, int button, Class<? extends Activity> screen) {
        AppRun.tap(main.findViewById(button));
        return AppRun.next(screen, 3000);
    }
}
