/*
 * Registration tests from the Me tab. The two-step flow sends an SMS code and reads it back from
 * the backend, then moves to the profile step. There it picks a school in
 * SelectUniversityActivity, whose result is returned to the register screen, picks the entrance
 * year and completes. The login screen then opens with the phone filled in. System.err is captured
 * during completion and login to check what the backend logged. A college-student path picks a
 * college after changing city, and a third test covers the agreement page, an empty phone and a
 * number already registered.
 */
package com.obvelor.qxl.me.register;

import android.widget.EditText;

import com.obvelor.qxl.AppRun;
import com.obvelor.qxl.R;
import com.obvelor.qxl.common.activities.WebBrowerActivity;
import com.obvelor.qxl.main.activities.MainTagActivity;
import com.obvelor.qxl.me.MeSteps;
import com.obvelor.qxl.me.login.activities.LoginActivity;
import com.obvelor.qxl.me.register.activities.RegisterActivity;
import com.obvelor.qxl.me.selectuniversity.activities.SelectUniversityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Registering from the Me tab in two steps (phone and SMS code, then the profile with the school
 * picked by region), landing on login with the phone filled in; the agreement page; a used number.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @Test
    public void registerInTwoStepsThenLogInWithThePhonePrefilled() {
        MainTagActivity main = MeSteps.meTab();
        AppRun.tap(main.findViewById(R.id.register));
        RegisterActivity register = AppRun.next(RegisterActivity.class, 3000).get();

        MeSteps.type(register, R.id.tel, "13900000021");
        MeSteps.click(register, R.id.send_code);
        assertTrue(AppRun.waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()), 5000));
        MeSteps.type(register, R.id.code, AppRun.backend().lastCode("13900000021"));
        MeSteps.click(register, R.id.next);
        // The profile step is shown in the same activity, and the wait ends once its complete
        // button exists.
        assertTrue(AppRun.waitFor(() -> register.findViewById(R.id.complete) != null, 5000));

        MeSteps.type(register, R.id.nic_name, "小明同学");
        MeSteps.type(register, R.id.password, "abc12345");
        MeSteps.click(register, R.id.complete);
        // Completing without a school is refused with the school-missing toast.
        assertEquals(register.getString(R.string.school_null_error), ShadowToast.getTextOfLatestToast());

        MeSteps.click(register, R.id.choose_schools);
        ActivityController<SelectUniversityActivity> select = AppRun.next(SelectUniversityActivity.class, 3000);
        // A never-true condition turns waitFor into a 300 ms pause, so the picker screen settles
        // before picking.
        AppRun.waitFor(() -> false, 300);
        // Indexes 0, 0, 1 must load a list holding both schools checked next.
        MeSteps.pick(0, 0, 1);
        assertTrue(AppRun.waitFor(() -> AppRun.texts(select.get()).contains("北大附中"), 5000));
        assertTrue(AppRun.texts(select.get()).contains("人大附中"));
        MeSteps.clickRow(select.get(), "北大附中");
        // returnResult hands the picked school back to the register screen, which must then show
        // it.
        MeSteps.returnResult(register, select);
        assertTrue(AppRun.texts(register).contains("北大附中"));
        MeSteps.click(register, R.id.choose_enter_time);
        // Row 1 of the entrance-time picker is stored as the current year minus 1, as the last
        // check expects.
        MeSteps.pick(1);
        ByteArrayOutputStream backendLog = new ByteArrayOutputStream();
        PrintStream err = System.err;
        // The backend logs to System.err. It is captured from the complete tap until after the
        // login, through an autoflushing stream.
        System.setErr(new PrintStream(backendLog, true));
        MeSteps.click(register, R.id.complete);

        LoginActivity login = AppRun.next(LoginActivity.class, 5000).get();
        assertEquals("13900000021", ((EditText) login.findViewById(R.id.user)).getText().toString());
        MeSteps.type(login, R.id.pwd, "abc12345");
        MeSteps.click(login, R.id.login);
        assertTrue(AppRun.waitFor(login::isFinishing, 5000));
        System.setErr(err);
        // the backend logs each request's address; the password goes in the body, not there
        String requests = backendLog.toString();
        // Both the register and login requests must appear in the log, and the password must not
        // appear anywhere in it.
        assertTrue(requests, requests.contains("member/register ") && requests.contains("member/login") && !requests.contains("abc12345"));
        // the second row is last year; the branch kept is the 文科 (1) that the screen showed
        String member = MeSteps.post("api/app/member/login", "username", "13900000021", "password", "abc12345");
        assertTrue(member, member.contains("\"middle_entrance_time\":\"" + (java.time.Year.now().getValue() - 1) + "\"") && member.contains("\"branch\":1"));
    }

    @Test
    public void aCollegeStudentPicksACollegeFromTheSecondCityPicked() {
        MainTagActivity main = MeSteps.meTab();
        AppRun.tap(main.findViewById(R.id.register));
        RegisterActivity register = AppRun.next(RegisterActivity.class, 3000).get();
        // The university-student option is chosen before the phone step, so the later school
        // picker lists colleges.
        MeSteps.click(register, R.id.opt_university_stu);
        MeSteps.type(register, R.id.tel, "13900000022");
        MeSteps.click(register, R.id.send_code);
        assertTrue(AppRun.waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()), 5000));
        MeSteps.type(register, R.id.code, AppRun.backend().lastCode("13900000022"));
        MeSteps.click(register, R.id.next);
        assertTrue(AppRun.waitFor(() -> register.findViewById(R.id.complete) != null, 5000));

        MeSteps.click(register, R.id.choose_schools);
        ActivityController<SelectUniversityActivity> select = AppRun.next(SelectUniversityActivity.class, 3000);
        AppRun.waitFor(() -> false, 300);
        // Index 0 picks the first city, whose colleges include the one checked next. The title
        // then reopens the picker, and index 8 switches to the city holding the college that is
        // kept.
        MeSteps.pick(0);
        assertTrue(AppRun.waitFor(() -> AppRun.texts(select.get()).contains("北京大学"), 3000));
        MeSteps.click(select.get(), R.id.high_school_title);
        MeSteps.pick(8);
        assertTrue(AppRun.waitFor(() -> AppRun.texts(select.get()).contains("复旦大学"), 3000));
        MeSteps.clickRow(select.get(), "复旦大学");
        MeSteps.returnResult(register, select);
        assertTrue(AppRun.texts(register).toString(), AppRun.texts(register).contains("复旦大学"));
    }

    @Test
    public void agreementOpensAndAUsedNumberIsRefused() {
        MainTagActivity main = MeSteps.meTab();
        AppRun.tap(main.findViewById(R.id.register));
        RegisterActivity register = AppRun.next(RegisterActivity.class, 3000).get();

        MeSteps.click(register, R.id.protocol);
        ActivityController<WebBrowerActivity> web = AppRun.next(WebBrowerActivity.class, 3000);
        // The agreement link opens the web screen with a bundled asset page as its web_url extra.
        assertEquals("file:///android_asset/html/view/privacy.html",
                web.getIntent().getBundleExtra("bundle").getString("web_url"));

        MeSteps.click(register, R.id.send_code);
        // An empty phone is refused on screen before any request.
        assertEquals(register.getString(R.string.tel_null_error), ShadowToast.getTextOfLatestToast());
        MeSteps.type(register, R.id.tel, "13800000001");
        MeSteps.click(register, R.id.send_code);
        assertTrue(AppRun.waitFor(() -> "手机号已存在".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // The backend must not issue a code for a number that already has a member.
        assertEquals(null, AppRun.backend().lastCode("13800000001"));
    }
}
