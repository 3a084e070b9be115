/*
 * Checks the Me tab's three "my" lists (questions, answers and shares) against the backend. Each
 * test makes its own member with member(), posts two items with that member's token, and opens the
 * list through open(). It then deletes one row through the confirm dialog and checks that both the
 * screen and the backend's own list no longer have it. clearUp finally deletes whatever that
 * member still owns. The order is: seed, open, delete, verify, clear.
 */
package com.obvelor.qxl.me.commonlist;

import com.obvelor.qxl.AppRun;
import com.obvelor.qxl.R;
import com.obvelor.qxl.main.activities.MainTagActivity;
import com.obvelor.qxl.me.MeSteps;
import com.obvelor.qxl.me.commonlist.activities.MyCommonListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * My questions, my answers and my shares from the Me tab, each listing the member's own items and
 * deleting one after the confirm dialog; the stand-in no longer lists it. The member and its
 * items are the test's own.
 */
@RunWith(RobolectricTestRunner.class)
public class MyListsTest {

    @Test
    public void myQuestionsListAndDeleteOne() {
        // Each test uses its own mobile number and name, so the three members and their items
        // never mix.
        String token = member("13900000061", "qianyi");
        MeSteps.post("api/app/question/saveQuestion", "content", "钱一的第一个问题", "typeId", "1", "access_token", token);
        MeSteps.post("api/app/question/saveQuestion", "content", "钱一的第二个问题", "typeId", "1", "access_token", token);
        MyCommonListActivity list = open("qianyi", R.id.ask, "钱一的第一个问题");
        assertTrue(AppRun.texts(list).contains("钱一的第二个问题"));

        MeSteps.clickInRow(list, "钱一的第二个问题", R.id.image_del);
        MeSteps.clickInDialog(list.getString(R.string.yes));
        assertTrue(AppRun.waitFor(() -> !AppRun.texts(list).contains("钱一的第二个问题"), 5000));
        assertTrue(AppRun.texts(list).contains("钱一的第一个问题"));
        // The backend list is read with the same token, which proves the delete reached the server
        // and not just the screen.
        assertFalse(MeSteps.post("api/app/question/myQuestion", "access_token", token).contains("钱一的第二个问题"));
        clearUp("api/app/question/myQuestion", "api/app/question/deleteQuestion", token);
    }

    @Test
    public void myAnswersListAndDeleteOne() {
        String token = member("13900000062", "qianer");
        MeSteps.post("api/app/comments/addComment", "objectType", "1", "objectId", "101", "content", "钱二的第一个回答", "access_token", token);
        MeSteps.post("api/app/comments/addComment", "objectType", "1", "objectId", "102", "content", "钱二的第二个回答", "access_token", token);
        MyCommonListActivity list = open("qianer", R.id.answer, "钱二的第一个回答");
        assertTrue(AppRun.texts(list).contains("钱二的第二个回答"));

        MeSteps.clickInRow(list, "钱二的第一个回答", R.id.image_del);
        MeSteps.clickInDialog(list.getString(R.string.yes));
        assertTrue(AppRun.waitFor(() -> !AppRun.texts(list).contains("钱二的第一个回答"), 5000));
        assertFalse(MeSteps.post("api/app/comments/myComments", "access_token", token).contains("钱二的第一个回答"));
        clearUp("api/app/comments/myComments", "api/app/comments/deleteComment", token);
    }

    @Test
    public void mySharesListAndDeleteOne() {
        String token = member("13900000063", "qiansan");
        MeSteps.post("api/app/campus/fun/save", "content", "钱三的第一条趣闻", "access_token", token);
        MeSteps.post("api/app/campus/fun/save", "content", "钱三的第二条趣闻", "access_token", token);
        MyCommonListActivity list = open("qiansan", R.id.share, "钱三的第二条趣闻");

        MeSteps.clickInRow(list, "钱三的第二条趣闻", R.id.image_del);
        MeSteps.clickInDialog(list.getString(R.string.yes));
        assertTrue(AppRun.waitFor(() -> !AppRun.texts(list).contains("钱三的第二条趣闻"), 5000));
        // Unlike the other two tests, the share that remains is waited for rather than read
        // straight away.
        assertTrue(AppRun.waitFor(() -> AppRun.texts(list).contains("钱三的第一条趣闻"), 3000));
        String left = MeSteps.post("api/app/campus/fun/myFun", "access_token", token);
        // The backend reply is the failure message, so a broken assertion prints what was left.
        assertTrue(left, !left.contains("钱三的第二条趣闻") && left.contains("钱三的第一条趣闻"));
        clearUp("api/app/campus/fun/myFun", "api/app/campus/fun/deleteFun", token);
    }

    /** Takes the test's own items away again, so other screens' lists show the seed data first. */
    private static void clearUp(String list, String delete, String token) {
        // The pattern takes every id at the start of an object in the list reply, quoted or not.
        // For a reply holding {"id":"57", or {"id":57, group 1 is 57, and each id found is posted
        // to the delete endpoint.
        java.util.regex.Matcher ids = java.util.regex.Pattern.compile("\\{\"id\":\"?(\\d+)").matcher(MeSteps.post(list, "access_token", token));
        while (ids.find()) {
            MeSteps.post(delete, "id", ids.group(1), "access_token", token);
        }
        String left = MeSteps.post(list, "access_token", token);
        // Once the deletes are done, no object starting with an id key may be left. If any delete
        // was refused, this check fails.
        assertFalse(left, left.contains("{\"id\""));
    }

    private static String member(String mobile, String name) {
        // The password is always the name followed by 123, and open() types the same rule on
        // screen.
        MeSteps.newMember(mobile, name, name + "123");
        return MeSteps.token(name, name + "123");
    }

    private static MyCommonListActivity open(String name, int button, String shown) {
        MainTagActivity main = MeSteps.meTab();
        assertTrue(MeSteps.logIn(main, name, name + "123"));
        // Visibility 0 is View.VISIBLE, so the wait ends once the login/register bar is no longer
        // shown after the login.
        assertTrue(AppRun.waitFor(() -> main.findViewById(R.id.login_register_bar).getVisibility() != 0, 3000));
        AppRun.tap(main.findViewById(button));
        MyCommonListActivity list = AppRun.next(MyCommonListActivity.class, 3000).get();
        // The screen's texts are the failure message. Seeing the expected item confirms the list
        // has loaded from the backend.
        assertTrue(AppRun.texts(list).toString(), AppRun.waitFor(() -> AppRun.texts(list).contains(shown), 5000));
        return list;
    }
}
