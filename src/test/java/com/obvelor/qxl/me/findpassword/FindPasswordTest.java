/*
 * Exercises the password reset screen reached from the login screen's forget-password link.
 * openFindPassword walks Me tab, login and that link, and returns the reset activity. The main
 * test registers a member and requests an SMS code, then reads the code back from the backend with
 * lastCode. It sets a new password and logs in with it on the login screen that replaces the reset
 * screen. The other tests check the messages for an unknown number, a differing repeat, a missing
 * repeat and a wrong code.
 */
package com.obvelor.qxl.me.findpassword;

import android.widget.EditText;

import com.obvelor.qxl.AppRun;
import com.obvelor.qxl.R;
import com.obvelor.qxl.main.activities.MainTagActivity;
import com.obvelor.qxl.me.MeSteps;
import com.obvelor.qxl.me.findpassword.activities.FindPasswordActivity;
import com.obvelor.qxl.me.login.activities.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Finding a password from the login screen: an SMS code and the new password twice, then logging
 * in with it; an unknown number and a repeat that differs are caught.
 */
@RunWith(RobolectricTestRunner.class)
public class FindPasswordTest {

    @Test
    public void resetThePasswordWithAnSmsCodeThenLogInWithIt() {
        // The old password is never used; the member only has to exist for a code to be sent.
        MeSteps.newMember("13900000031", "zhaoliu", "oldpass1");
        FindPasswordActivity find = openFindPassword();

        MeSteps.type(find, R.id.tel, "13900000031");
        MeSteps.click(find, R.id.send_code);
        assertTrue(AppRun.waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // lastCode returns the code the backend issued for this number, so the test can type it
        // without a real SMS.
        MeSteps.type(find, R.id.code, AppRun.backend().lastCode("13900000031"));
        MeSteps.type(find, R.id.new_password, "newpass2");
        MeSteps.type(find, R.id.re_password, "newpass2");
        MeSteps.click(find, R.id.save);

        LoginActivity login = AppRun.next(LoginActivity.class, 5000).get();
        assertTrue(find.isFinishing());
        // The login screen opens with the number just reset already in the user field.
        assertEquals("13900000031", ((EditText) login.findViewById(R.id.user)).getText().toString());
        MeSteps.type(login, R.id.pwd, "newpass2");
        MeSteps.click(login, R.id.login);
        assertTrue(AppRun.waitFor(login::isFinishing, 5000));
    }

    @Test
    public void anUnknownNumberAndADifferentRepeatAreCaught() {
        FindPasswordActivity find = openFindPassword();
        MeSteps.type(find, R.id.tel, "13900000039");
        MeSteps.click(find, R.id.send_code);
        assertTrue(AppRun.waitFor(() -> find.getString(R.string.user_not_exist).equals(ShadowToast.getTextOfLatestToast()), 5000));
        // No code may be issued for a number that has no member.
        assertEquals(null, AppRun.backend().lastCode("13900000039"));

        // The mismatch toast below is read without waiting, so this check is expected to happen
        // before any request is answered.
        MeSteps.type(find, R.id.code, "123456");
        MeSteps.type(find, R.id.new_password, "newpass2");
        MeSteps.type(find, R.id.re_password, "newpass3");
        MeSteps.click(find, R.id.save);
        assertEquals(find.getString(R.string.password_diff), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyRepeatAndAWrongCodeSayWhatIsWrong() {
        MeSteps.newMember("13900000032", "sunqi", "oldpass1");
        FindPasswordActivity find = openFindPassword();
        MeSteps.type(find, R.id.tel, "13900000032");
        MeSteps.click(find, R.id.send_code);
        assertTrue(AppRun.waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // The typed code is chosen so it can never equal the issued one: if the backend issued
        // 000000 the test types 111111, otherwise 000000.
        String wrong = "000000".equals(AppRun.backend().lastCode("13900000032")) ? "111111" : "000000";
        MeSteps.type(find, R.id.code, wrong);
        MeSteps.type(find, R.id.new_password, "newpass2");
        MeSteps.click(find, R.id.save);
        // With the repeat field empty, save is refused first, before the wrong code is ever
        // checked.
        assertEquals("请再次输入新密码", ShadowToast.getTextOfLatestToast());

        MeSteps.type(find, R.id.re_password, "newpass2");
        MeSteps.click(find, R.id.save);
        // By now a third toast is expected (code sent, missing repeat, then the server's reply).
        // The wait's result is not asserted; the text check below catches a failure instead.
        AppRun.waitFor(() -> ShadowToast.shownToastCount() > 2, 5000);
        assertEquals("验证码错误或已失效", ShadowToast.getTextOfLatestToast());
    }

    private static FindPasswordActivity openFindPassword() {
        MainTagActivity main = MeSteps.meTab();
        AppRun.tap(main.findViewById(R.id.login));
        LoginActivity login = AppRun.next(LoginActivity.class, 3000).get();
        MeSteps.click(login, R.id.forget_pwd);
        return AppRun.next(FindPasswordActivity.class, 3000).get();
    }
}
