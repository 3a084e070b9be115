/*
 * Runs the avatar change end to end. After login, the settings screen's head view opens a chooser,
 * and the gallery and crop results are fed back by hand through the activity shadow. The app is
 * then expected to upload the picture and store a new face for the member. The test reads that
 * face from the member-info endpoint, maps its oss: path onto the image CDN host, and checks that
 * the served file is a JPEG 1200 pixels wide, half the width of the 2400-pixel original. Last, it
 * waits for the head view to show something other than the default user icon.
 */
package com.obvelor.qxl.common.oss;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import com.obvelor.qxl.AppRun;
import com.obvelor.qxl.R;
import com.obvelor.qxl.common.AppContext;
import com.obvelor.qxl.common.util.Navigator;
import com.obvelor.qxl.common.util.VersionUpdateTest;
import com.obvelor.qxl.main.activities.MainTagActivity;
import com.obvelor.qxl.me.login.activities.LoginActivity;
import com.obvelor.qxl.me.settings.activities.MeSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.Scanner;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Picture upload: a new avatar picked from the gallery and cropped is compressed, PUT to the OSS
 * bucket host (the stand-in stores it), saved as the member's face and shown on the settings screen
 * through the image CDN host, which serves the compressed picture back.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadTest {

    @Test
    public void avatarIsCompressedUploadedAndShownFromTheCdn() throws Exception {
        AppRun.enableClicks();
        AppRun.backend();
        ((AppContext) AppRun.app()).initOnEnter();
        MainTagActivity main = Robolectric.buildActivity(MainTagActivity.class).setup().get();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(AppRun.logIn(login, "13800000001", "123456"));

        Navigator.openMeSetting(main);
        MeSettingActivity settings = AppRun.next(MeSettingActivity.class, 3000).get();
        AppRun.tap(settings.findViewById(R.id.head));
        AppRun.waitFor(() -> true, 20);
        AppRun.tap(VersionUpdateTest.view(ShadowDialog.getLatestDialog(), "选择本地图片"));
        // The gallery request must be pending before its result is delivered, so the test waits
        // for it.
        AppRun.waitFor(() -> shadowOf(settings).peekNextStartedActivityForResult() != null, 2000);

        File photo = new File(AppRun.app().getCacheDir(), "photo.png");
        // A solid 2400×1600 PNG is wider than the 1200 pixels checked on the served picture at the
        // end.
        BufferedImage big = new BufferedImage(2400, 1600, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = big.createGraphics();
        g.setColor(new Color(0x3366cc));
        g.fillRect(0, 0, 2400, 1600);
        g.dispose();
        ImageIO.write(big, "png", photo);
        ShadowActivity.IntentForResult gallery = shadowOf(settings).getNextStartedActivityForResult();
        // The picked file's Uri comes back as the gallery result, which is expected to make the
        // screen start a crop request next.
        shadowOf(settings).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        // The current face is read before the crop result is delivered, so the wait below can tell
        // a newly stored face from the old one.
        String before = memberFace();
        ShadowActivity.IntentForResult crop = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(127, crop.requestCode);
        // The crop output path is whatever the app put in the "output" extra; the original photo
        // is copied there to act as the cropped file.
        File cropped = new File(((Uri) crop.intent.getParcelableExtra("output")).getPath());
        cropped.getParentFile().mkdirs();
        Files.copy(photo.toPath(), cropped.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        shadowOf(settings).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());

        // A one-element array lets the lambda pass the last face it read to the code after the
        // wait.
        String[] face = new String[1];
        assertTrue(AppRun.waitFor(() -> {
            face[0] = memberFace();
            return face[0] != null && face[0].contains("face/") && !face[0].equals(before);
        }, 10000));
        String cdn = face[0].replaceFirst("^oss:/*", "http://img.cdn.example/");
        assertTrue(cdn, cdn.startsWith("http://img.cdn.example/face/android_"));
        HttpURLConnection c = (HttpURLConnection) new URL(cdn).openConnection();
        BufferedImage served;
        try (InputStream in = c.getInputStream()) {
            assertEquals("image/jpeg", c.getContentType());
            served = ImageIO.read(in);
        }
        assertNotNull(served);
        assertEquals(1200, served.getWidth());
        assertTrue(AppRun.waitFor(() -> {
            ImageView head = (ImageView) settings.findViewById(R.id.head);
            // The head counts as updated once its drawable was not created from the default user
            // icon resource.
            return head.getDrawable() != null && shadowOf(head.getDrawable()).getCreatedFromResId() != R.mipmap.unlogin_icon_default_user;
        }, 5000));
    }

    /** The face the stand-in holds for the logged-in member. */
    private static String memberFace() throws Exception {
        // Posts to the member-info endpoint with the app's current access token and returns the
        // first "face" string value in the body, or null if there is none; it fails if the app
        // holds no token.
        String token = ((AppContext) AppRun.app()).getHttpToken().getAccess_token();
        HttpURLConnection c = (HttpURLConnection) new URL("http://service.example/api/app/member/getMemberInfo?access_token="
                + token).openConnection();
        c.setRequestMethod("POST");
        try (InputStream in = c.getInputStream()) {
            String body = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"face\":\"([^\"]*)\"").matcher(body);
            return m.find() ? m.group(1) : null;
        }
    }
}
