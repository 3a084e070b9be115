/*
 * Drives the publish editor opened from the + menu under Robolectric, then checks what the server
 * stored and what the tab shows. Each test logs in, opens AskQuestionActivity through openEditor,
 * fills in the text, and supplies pictures by building the picker screens itself. pickFromSelector
 * and takePhoto catch the started-for-result intent, write PNG files where that intent says, and
 * hand the result back through parceled, so extras travel through a Parcel as on a device. After
 * commit the test waits for the editor to finish, finds the stored item with newest, and checks
 * its pictures with assertStored.
 */
package com.obvelor.qxl.xiaoquan.ask;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obvelor.qxl.AppRun;
import com.obvelor.qxl.R;
import com.obvelor.qxl.common.widgets.imagebrowse.ImageBrowseActivity;
import com.obvelor.qxl.common.widgets.pickpic.ImageSelectorActivity;
import com.obvelor.qxl.main.activities.MainTagActivity;
import com.obvelor.qxl.xiaoquan.ask.activities.AskQuestionActivity;
import com.obvelor.qxl.xiaoquan.ask.activities.AskQuestionImageBrowseActivity;
import com.obvelor.qxl.xiaoquan.funnews.fragments.NewsListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.imageio.ImageIO;

import static com.obvelor.qxl.xiaoquan.XiaoQTabTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Asking a question and sharing a fun-news post from the + menu: type, text, pictures from the
 * image selector and the camera (one dropped again in the picked-image browser), uploaded to the
 * OSS host; the tab then shows the new item. Tapping a picture of a listed question opens the image
 * browser over its pictures.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class PublishTest extends com.obvelor.qxl.xiaoquan.XiaoQTabTest.CleanUp {

    @Test
    public void askAQuestionWithATypeAndPicturesThenBrowseThem() throws Exception {
        MainTagActivity main = openTab("13800000002", "abcdef");
        page(main, "校园趣闻");
        idle();
        AskQuestionActivity ask = openEditor(main, R.id.ask_ll);
        ((EditText) ask.findViewById(R.id.ask_et)).setText("报考军校要体检哪些项目？");
        // Here the text is set but no type is chosen yet, so the commit is expected to be refused
        // with the 请选择问题类型 toast instead of publishing.
        AppRun.tap(ask.findViewById(R.id.commit_tv));
        idle();
        assertEquals("请选择问题类型", ShadowToast.getTextOfLatestToast());

        AppRun.tap(ask.findViewById(R.id.question_type_rl));
        idle();
        // The type chooser is the latest popup window. The test polls up to 5000 ms because the
        // 志愿填报 entry may not be in it at once.
        View types = shadowOf(AppRun.app()).getLatestPopupWindow().getContentView();
        assertTrue(AppRun.waitFor(() -> find(types, "志愿填报") != null, 5000));
        View type = find(types, "志愿填报");
        while (!type.hasOnClickListeners()) type = (View) type.getParent();
        AppRun.tap(type);
        idle();
        assertTrue(AppRun.texts(ask).contains("志愿填报"));

        // Two pictures are picked here and one more is taken by the camera below, giving three
        // pictures. The grid count of 4 includes the add tile, which stays last.
        pickFromSelector(ask, ask.findViewById(R.id.add_img_ll), "a", "b");
        // After the two picks the last tile is the add tile, so the camera shot is appended as the
        // third picture.
        takePhoto(ask, lastTile(ask));
        assertEquals(4, ((ViewGroup) ask.findViewById(R.id.nine_grid_layout)).getChildCount());

        AppRun.tap(ask.findViewById(R.id.commit_tv));
        idle();
        // The editor finishing is the sign that the upload and publish succeeded. Both are allowed
        // up to 15 s.
        assertTrue(AppRun.waitFor(ask::isFinishing, 15000));
        JsonObject q = newest("api/app/question/getLatest", "报考军校要体检哪些项目？");
        created("api/app/question/deleteQuestion", q.get("id").getAsString(), token());
        // The test expects the chosen 志愿填报 type to be stored as typeId 1.
        assertEquals(1, q.get("typeId").getAsInt());
        JsonArray images = q.getAsJsonArray("questionImgs");
        // There are three stored images, one for each picture in the grid. Only the first one is
        // fetched back from the image host.
        assertEquals(3, images.size());
        assertStored(images.get(0).getAsString());

        // the tab turns to the Q&A page, whose list now starts with the question
        assertTrue(AppRun.waitFor(() -> AskListTest.titles(AskListTest.list(main, 0)).indexOf("报考军校要体检哪些项目？") == 0, 5000));
        View row = row(main, "报考军校要体检哪些项目？");
        ViewGroup pictures = (ViewGroup) row.findViewById(R.id.iv_ngrid_layout);
        // The row's grid wraps its pictures in a first child group, and index 1 there is the
        // second picture. The next loop descends through first children until it reaches the view
        // that takes the click.
        View tap = ((ViewGroup) pictures.getChildAt(0)).getChildAt(1); // the grid's second picture
        while (!tap.hasOnClickListeners() && tap instanceof ViewGroup) tap = ((ViewGroup) tap).getChildAt(0);
        AppRun.tap(tap);
        ImageBrowseActivity browser = AppRun.next(ImageBrowseActivity.class, 3000).get();
        // The browser's title ends with position/total, so tapping the second of three pictures
        // must give (2/3). The joined texts serve as the failure message.
        assertTrue(AppRun.texts(browser).toString(), AppRun.texts(browser).stream().anyMatch(t -> t.endsWith("(2/3)")));
    }

    @Test
    public void shareAFunNewsPostWithATopicAndAPicture() throws Exception {
        MainTagActivity main = openTab("13800000003", "qwerty");
        page(main, "问答圈");
        idle();
        AskQuestionActivity share = openEditor(main, R.id.share_ll);
        ((EditText) share.findViewById(R.id.ask_et)).setText("#校园风景 湖边的黑天鹅");
        AppRun.tap(share.findViewById(R.id.commit_tv));
        idle();
        // A topic that opens with # but has no closing # is refused with this toast. The next line
        // adds the closing # so the text passes.
        assertEquals("发布的分享要带'#'话题", ShadowToast.getTextOfLatestToast());

        ((EditText) share.findViewById(R.id.ask_et)).setText("#校园风景# 湖边的黑天鹅");
        pickFromSelector(share, share.findViewById(R.id.add_img_ll), "swan", "lake");
        ViewGroup grid = (ViewGroup) share.findViewById(R.id.nine_grid_layout);
        // Two picked pictures plus the add tile.
        assertEquals(3, grid.getChildCount());
        AppRun.tap(grid.getChildAt(1));
        // Robolectric only records a start for result and launches nothing, so the picked-image
        // browser is built by hand from the parceled request intent.
        ShadowActivity.IntentForResult browse = shadowOf(share).getNextStartedActivityForResult();
        AskQuestionImageBrowseActivity browser = Robolectric.buildActivity(AskQuestionImageBrowseActivity.class, parceled(browse.intent)).setup().get();
        // The browser opens at the second of two pictures. Deleting it leaves one of one.
        shows(browser, "2/2");
        AppRun.tap(browser.findViewById(R.id.delete_tv));
        idle();
        shows(browser, "1/1");
        AppRun.tap(browser.findViewById(R.id.cancel));
        // The browser's result code and its parceled result intent go back to the editor under the
        // original request. The editor then drops the deleted picture, and the grid shrinks from 3
        // children to 2.
        shadowOf(share).receiveResult(browse.intent, shadowOf(browser).getResultCode(), parceled(shadowOf(browser).getResultIntent()));
        idle();
        assertEquals(2, grid.getChildCount());
        AppRun.tap(share.findViewById(R.id.commit_tv));
        idle();
        assertTrue(AppRun.waitFor(share::isFinishing, 15000));
        JsonObject fun = newest("api/app/campus/fun/getLatest", "#校园风景# 湖边的黑天鹅");
        created("api/app/campus/fun/deleteFun", fun.get("id").getAsString(), token());
        // Only the one picture left after the delete is stored in photoPaths.
        assertEquals(1, fun.getAsJsonArray("photoPaths").size());
        assertStored(fun.getAsJsonArray("photoPaths").get(0).getAsString());

        NewsListFragment feed = fragment(main, NewsListFragment.class);
        // After publishing, the feed fragment must be visible and the main screen must show the
        // new post's exact text.
        assertTrue(AppRun.waitFor(() -> feed.isVisible() && AppRun.texts(main).contains("#校园风景# 湖边的黑天鹅"), 5000));
    }

    @Test
    public void aFunPostWithItsTopicOnALineOfItsOwnIsPosted() {
        MainTagActivity main = openTab("13800000003", "qwerty");
        AskQuestionActivity share = openEditor(main, R.id.share_ll);
        ((EditText) share.findViewById(R.id.ask_et)).setText("#校园风景#\n湖边的黑天鹅");
        AppRun.tap(share.findViewById(R.id.commit_tv));
        idle();
        // The latest toast text is the failure message, so a refusal shows its reason.
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), AppRun.waitFor(share::isFinishing, 15000));
        JsonObject fun = newest("api/app/campus/fun/getLatest", "#校园风景#\n湖边的黑天鹅");
        created("api/app/campus/fun/deleteFun", fun.get("id").getAsString(), token());
    }

    /**
     * Taps the + menu on the main screen, then taps the popup item with the given id, ask_ll for a
     * question or share_ll for a share. Returns the AskQuestionActivity that item starts, which is
     * the same editor class for both kinds.
     */
    static AskQuestionActivity openEditor(MainTagActivity main, int item) {
        AppRun.tap(main.findViewById(R.id.xiaoq_more));
        idle();
        // The menu is taken as the latest popup window shown by the app.
        AppRun.tap(shadowOf(AppRun.app()).getLatestPopupWindow().getContentView().findViewById(item));
        idle();
        return AppRun.next(AskQuestionActivity.class, 3000).get();
    }

    /** Taps the add tile, picks "选择本地图片" and selects the pictures in the image selector. */
    static void pickFromSelector(AskQuestionActivity ask, View addTile, String... names) throws IOException {
        AppRun.tap(addTile);
        idle();
        // The add tile's dialog offers either local pictures or the camera. The next line catches
        // the intent this choice starts.
        clickInDialog("选择本地图片");
        ShadowActivity.IntentForResult pick = shadowOf(ask).getNextStartedActivityForResult();
        // The selector is built from the parceled request, so it reads its extras the way a
        // started screen would.
        ImageSelectorActivity selector = Robolectric.buildActivity(ImageSelectorActivity.class, parceled(pick.intent)).setup().get();
        // Each file path is marked as selected. onMultiSelect then sets the result that is read on
        // the next line.
        for (String name : names) selector.onImageSelected(picture(name).getPath());
        selector.onMultiSelect();
        shadowOf(ask).receiveResult(pick.intent, shadowOf(selector).getResultCode(), parceled(shadowOf(selector).getResultIntent()));
        idle();
    }

    /** Taps the tile, picks "拍照", and the camera (and the crop, when asked for) writes a picture. */
    static void takePhoto(AskQuestionActivity ask, View tile) throws IOException {
        AppRun.tap(tile);
        idle();
        clickInDialog("拍照");
        ShadowActivity.IntentForResult camera = shadowOf(ask).getNextStartedActivityForResult();
        // The camera must be started with request code 128. A crop request is told apart below by
        // code 127.
        assertEquals(128, camera.requestCode);
        // The camera intent names its output file in EXTRA_OUTPUT. A PNG is written there first,
        // and then success is reported with an empty result intent.
        write((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT), "camera");
        shadowOf(ask).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        idle();
        ShadowActivity.IntentForResult crop = shadowOf(ask).getNextStartedActivityForResult();
        // The crop step is optional. Only when the next started request has code 127 is its output
        // written and answered; otherwise the photo is used as taken.
        if (crop != null && crop.requestCode == 127) {
            write((Uri) crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT), "cropped");
            shadowOf(ask).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
            idle();
        }
    }

    /** The intent as the other screen gets it on a device: its extras copied through a Parcel. */
    static Intent parceled(Intent intent) {
        android.os.Parcel p = android.os.Parcel.obtain();
        try {
            intent.writeToParcel(p, 0);
            // The parcel is rewound to 0 before it is read back, which yields a new Intent. The
            // finally block recycles the parcel even if reading throws.
            p.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(p);
        } finally {
            p.recycle();
        }
    }

    /**
     * Returns the grid's last child. Once pictures have been added, this is the add tile.
     */
    static View lastTile(AskQuestionActivity ask) {
        ViewGroup grid = (ViewGroup) ask.findViewById(R.id.nine_grid_layout);
        return grid.getChildAt(grid.getChildCount() - 1);
    }

    /**
     * Writes a PNG file for name into the app cache and returns it. The selector is then given
     * this file's path.
     */
    static File picture(String name) throws IOException {
        File f = new File(AppRun.app().getCacheDir(), name + ".png");
        write(Uri.fromFile(f), name);
        return f;
    }

    /**
     * Creates parent folders, then writes a 640x480 PNG filled with a single colour taken from
     * name.hashCode() masked to 24 bits. For example, "a" has hashCode 97, which gives the colour
     * 0x000061, so different names usually give different pictures.
     */
    static void write(Uri uri, String name) throws IOException {
        File f = new File(uri.getPath());
        f.getParentFile().mkdirs();
        BufferedImage img = new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(name.hashCode() & 0xffffff));
        g.fillRect(0, 0, 640, 480);
        g.dispose();
        ImageIO.write(img, "png", f);
    }

    /** The newest stored item of the list with the title given. */
    static JsonObject newest(String path, String title) {
        // Only the first page of 20 items is scanned, so the item must be among them. The first
        // match in response order is returned.
        for (com.google.gson.JsonElement e : call(path, "pageSize", "20").getAsJsonObject("data").getAsJsonArray("result")) {
            JsonObject o = e.getAsJsonObject();
            if (title.equals(o.get("title").getAsString())) return o;
        }
        throw new AssertionError("not stored: " + title);
    }

    /** The picture the item names was PUT to the OSS host: the image CDN serves it. */
    static void assertStored(String image) throws IOException {
        // An oss: prefix with any slashes after it is replaced by the image CDN base, and any
        // other value is left as it is. The check then rejects other hosts and any URL containing
        // seed/.
        String url = image.replaceFirst("^oss:/*", "http://img.cdn.example/");
        assertTrue(url, url.startsWith("http://img.cdn.example/") && !url.contains("seed/"));
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, c.getResponseCode());
        // The stored picture must be served as JPEG, even though the test wrote PNG files.
        assertEquals("image/jpeg", c.getContentType());
    }
}
