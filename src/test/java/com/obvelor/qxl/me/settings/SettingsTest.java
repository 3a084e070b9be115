/*
 * Drives the Me settings screen end to end under Robolectric. Each test logs a member in on the Me
 * tab and goes through openSettings. It then types and clicks in the editors that settings starts,
 * and checks the outcome in three places: toasts, the texts on screen, and the member record the
 * backend returns from a login post. Outcomes that wait on a backend answer are polled with
 * AppRun.waitFor and a time limit. Checks the screen makes by itself are asserted right after the
 * click, and AppRun.next fetches each activity a click starts within 3 seconds.
 */
package com.obvelor.qxl.me.settings;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.obvelor.qxl.AppRun;
import com.obvelor.qxl.R;
import com.obvelor.qxl.main.activities.MainTagActivity;
import com.obvelor.qxl.me.MeSteps;
import com.obvelor.qxl.me.changepassword.activities.ChangePWDActivity;
import com.obvelor.qxl.me.changetel.activities.ChangeTelActivity;
import com.obvelor.qxl.me.editinfo.activities.MeInfoEditActivity;
import com.obvelor.qxl.me.settings.activities.MeSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The settings screen reached from the Me tab: nickname, signature and sex stored by the stand-in;
 * password and phone changed (with an SMS code); logging out. Each member here is the test's own.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void nicknameSignatureAndSexAreStored() {
        // Each test registers a member under its own phone number and name, so a changed nickname,
        // password or number never touches another test's account.
        MeSteps.newMember("13900000041", "sunqi", "sunqi123");
        MainTagActivity main = MeSteps.meTab();
        assertTrue(MeSteps.logIn(main, "sunqi", "sunqi123"));
        MeSettingActivity settings = openSettings(main);

        MeSteps.click(settings, R.id.nic_name_title);
        MeInfoEditActivity edit = AppRun.next(MeInfoEditActivity.class, 3000).get();
        // The delete button leaves the nickname empty, and save rejects it with the format-error
        // toast, asserted right after the click with no waiting.
        MeSteps.click(edit, R.id.delete);
        MeSteps.click(edit, R.id.save);
        assertEquals(edit.getString(R.string.nic_name_format_error), ShadowToast.getTextOfLatestToast());
        MeSteps.type(edit, R.id.edit_nic_name, "zhangsan");
        MeSteps.click(edit, R.id.save);
        // zhangsan is expected to belong to another member already, so the backend refuses it;
        // that answer arrives later, hence waitFor instead of an immediate assert.
        assertTrue(AppRun.waitFor(() -> "昵称已存在".equals(ShadowToast.getTextOfLatestToast()), 5000));
        MeSteps.type(edit, R.id.edit_nic_name, "孙家老七");
        MeSteps.click(edit, R.id.save);
        // A name the backend accepts closes the editor, and the settings screen then shows it.
        assertTrue(AppRun.waitFor(edit::isFinishing, 5000));
        assertTrue(AppRun.texts(settings).contains("孙家老七"));

        MeSteps.click(settings, R.id.sign_title);
        edit = AppRun.next(MeInfoEditActivity.class, 3000).get();
        // The signature row opens the same editor class and reuses its edit_nic_name field.
        MeSteps.type(edit, R.id.edit_nic_name, "天天向上");
        MeSteps.click(edit, R.id.save);
        assertTrue(AppRun.waitFor(edit::isFinishing, 5000));
        assertTrue(AppRun.texts(settings).contains("天天向上"));

        MeSteps.click(settings, R.id.sex_title);
        // Option 0 of the sex picker is expected to show 女 on screen and to be stored as sex "0",
        // as checked below.
        MeSteps.pick(0);
        assertTrue(AppRun.waitFor(() -> AppRun.texts(settings).contains("女"), 5000));

        // A fresh login post returns the member's record as JSON, which shows what the backend
        // stored; the whole answer is the assert message, so a failure prints it.
        String member = MeSteps.post("api/app/member/login", "username", "sunqi", "password", "sunqi123");
        assertTrue(member, member.contains("\"nickname\":\"孙家老七\"") && member.contains("\"autograph\":\"天天向上\"")
                && member.contains("\"sex\":\"0\""));
        // The Me tab behind settings shows the new nickname too.
        assertTrue(AppRun.texts(main).contains("孙家老七"));
    }

    @Test
    public void passwordChangeChecksTheOldOneAndIsStored() {
        MeSteps.newMember("13900000042", "zhouba", "zhouba12");
        MainTagActivity main = MeSteps.meTab();
        assertTrue(MeSteps.logIn(main, "zhouba", "zhouba12"));
        MeSettingActivity settings = openSettings(main);

        MeSteps.click(settings, R.id.password);
        ChangePWDActivity change = AppRun.next(ChangePWDActivity.class, 3000).get();
        MeSteps.type(change, R.id.old_password, "zhouba12");
        MeSteps.type(change, R.id.new_password, "newzhou1");
        MeSteps.type(change, R.id.re_password, "newzhou2");
        MeSteps.click(change, R.id.save);
        // The re-entered password (newzhou2) differs from the new one (newzhou1), so save stops at
        // once with password_diff, before the old password is checked.
        assertEquals(change.getString(R.string.password_diff), ShadowToast.getTextOfLatestToast());
        // Now the new passwords match but the old one is wrong; the backend rejects it, and the
        // failure toast comes later.
        MeSteps.type(change, R.id.old_password, "wrongold");
        MeSteps.type(change, R.id.re_password, "newzhou1");
        MeSteps.click(change, R.id.save);
        assertTrue(AppRun.waitFor(() -> change.getString(R.string.change_password_failure).equals(ShadowToast.getTextOfLatestToast()), 5000));
        // re_password still holds newzhou1 from the step before, so only the old password is
        // corrected here.
        MeSteps.type(change, R.id.old_password, "zhouba12");
        MeSteps.click(change, R.id.save);
        assertTrue(AppRun.waitFor(change::isFinishing, 5000));

        // A login with the new password answering result 1 proves the change was stored.
        assertTrue(MeSteps.post("api/app/member/login", "username", "zhouba", "password", "newzhou1").contains("\"result\":1"));
    }

    @Test
    public void phoneChangeNeedsTheSmsCodeSentToTheNewNumber() {
        MeSteps.newMember("13900000043", "wujiu", "wujiu123");
        MainTagActivity main = MeSteps.meTab();
        assertTrue(MeSteps.logIn(main, "wujiu", "wujiu123"));
        MeSettingActivity settings = openSettings(main);

        MeSteps.click(settings, R.id.tel_title);
        ChangeTelActivity change = AppRun.next(ChangeTelActivity.class, 3000).get();
        // The screen opens showing the member's current number.
        assertTrue(AppRun.texts(change).contains("13900000043"));
        MeSteps.type(change, R.id.tel, "13900000044");
        MeSteps.click(change, R.id.send_code);
        // A code recorded by the backend for 13900000044 shows that send_code targets the typed
        // new number rather than the old 13900000043.
        assertTrue(AppRun.waitFor(() -> AppRun.backend().lastCode("13900000044") != null, 5000));
        // Types a code that surely differs from the real one: if the last code is 000000 it types
        // 111111, otherwise 000000.
        MeSteps.type(change, R.id.code, "000000".equals(AppRun.backend().lastCode("13900000044")) ? "111111" : "000000");
        MeSteps.click(change, R.id.save);
        assertTrue(AppRun.waitFor(() -> "验证码错误或已失效".equals(ShadowToast.getTextOfLatestToast()), 5000));
        MeSteps.type(change, R.id.code, AppRun.backend().lastCode("13900000044"));
        MeSteps.click(change, R.id.save);
        assertTrue(AppRun.waitFor(change::isFinishing, 5000));

        // The new number now works as a login name with the unchanged password.
        assertTrue(MeSteps.post("api/app/member/login", "username", "13900000044", "password", "wujiu123").contains("\"result\":1"));
        assertTrue(AppRun.waitFor(() -> AppRun.texts(settings).contains("13900000044"), 3000));
    }

    @Test
    public void loggingOutShowsTheLoginBarAgain() {
        // lisi is not created here; the test expects that member to exist already with password
        // abcdef.
        MainTagActivity main = MeSteps.meTab();
        assertTrue(MeSteps.logIn(main, "lisi", "abcdef"));
        MeSettingActivity settings = openSettings(main);
        MeSteps.click(settings, R.id.logout);
        // Logging out asks for confirmation, and the yes button is what closes settings.
        MeSteps.clickInDialog(settings.getString(R.string.yes));
        assertTrue(AppRun.waitFor(settings::isFinishing, 3000));
        assertTrue(AppRun.waitFor(() -> main.findViewById(R.id.login_register_bar).getVisibility() == View.VISIBLE, 3000));
    }

    @Test
    public void avatarFromTheGalleryIsCroppedUploadedAndSaved() throws Exception {
        MeSteps.newMember("13900000045", "chenyi", "chenyi12");
        MainTagActivity main = MeSteps.meTab();
        assertTrue(MeSteps.logIn(main, "chenyi", "chenyi12"));
        MeSettingActivity settings = openSettings(main);

        MeSteps.click(settings, R.id.head);
        MeSteps.clickInDialog("选择本地图片");
        // Picking a local image starts a GET_CONTENT intent for a result, which Robolectric
        // records instead of launching.
        ShadowActivity.IntentForResult pick = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // A 40 by 40 PNG written to the cache directory is handed back as the chosen picture
        // through a file Uri.
        File picture = new File(settings.getCacheDir(), "gallery.png");
        try (OutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(settings).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        // Receiving the picture makes the activity start a crop intent next.
        ShadowActivity.IntentForResult crop = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        Uri output = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The test plays the crop app: it writes the picture to the Uri the activity passed in
        // EXTRA_OUTPUT, then answers OK with null data, so the activity has to read the crop from
        // that file.
        Files.copy(picture.toPath(), new File(output.getPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        shadowOf(settings).receiveResult(crop.intent, Activity.RESULT_OK, null);

        // Upload and save finish in the background; the stored face field must start with
        // oss:/face/android_ within 10 seconds.
        assertTrue(AppRun.waitFor(() -> MeSteps.post("api/app/member/login", "username", "chenyi", "password", "chenyi12")
                .contains("\"face\":\"oss:/face/android_"), 10000));
    }

    static MeSettingActivity openSettings(MainTagActivity main) {
        // Settings is only reached once logged in: the login/register bar must be gone, otherwise
        // the test fails here after 3 seconds.
        assertTrue(AppRun.waitFor(() -> main.findViewById(R.id.login_register_bar).getVisibility() == View.GONE, 3000));
        AppRun.tap(main.findViewById(R.id.setting));
        return AppRun.next(MeSettingActivity.class, 3000).get();
    }
}
