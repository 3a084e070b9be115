/*
 * Keeps login state and per-user settings. A user counts as logged in when the AppContext holds an
 * HttpToken, and the current user comes from its session. The user, the token, the push flag, the
 * notice timestamp and the followed college ids are kept in the "setting" SharedPreferences.
 * Login-gated actions return the state, show a dialog that leads to login, or start the login or
 * register activity. The follow toggles check for an access token, enforce a six-college limit,
 * and then pass the request to FollowApi or QuestionApi together with a callback object.
 */
package com.obvelor.qxl.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.obvelor.qxl.common.AppContext;
import com.obvelor.qxl.common.models.HttpToken;
import com.obvelor.qxl.common.models.User;
import com.obvelor.qxl.common.net.api.QuestionApi;
import com.obvelor.qxl.common.net.api.FollowApi;
import com.obvelor.qxl.me.folllow.models.FollowCollege;
import com.obvelor.qxl.me.login.activities.LoginActivity;
import com.obvelor.qxl.me.register.activities.RegisterActivity;

import java.util.List;

public class LoginHelper {

    /**
     * Asks the user to log in again. Cancel does nothing, confirm opens the login screen, and a
     * DismissClearUserListener receives the dialog's dismissal.
     */
    public static void showLoginExpiredDialog(Context context) {
        DialogHelper.showDialogWithDismissListener(context
                , "温馨提示"
                , "您的登录信息已经过期!"
                , "取消", "登陆", true, true
                , new EmptyClickListener()
                , new LoginClickListener(context), new DismissClearUserListener(context));
    }

    /**
     * Any non-null HttpToken counts as logged in; a null activity or application context gives
     * false.
     */
    public static boolean isLoggedIn(Activity activity) {
        boolean isLogin = false;
        if (activity != null && activity.getApplicationContext() != null) {
            // Assumes the application object is an AppContext; any other Application class makes
            // this cast throw.
            AppContext appContext = (AppContext) activity.getApplicationContext();
            HttpToken token = appContext.getHttpToken();
            if (token != null) {
                isLogin = true;
            }
        }
        return isLogin;
    }

    /**
     * Uses the same test as isLoggedIn. When showDialog is true and nobody is logged in, it also
     * shows a not-logged-in prompt whose confirm action is an ActivityClickListener for this
     * activity. The login state is returned either way.
     */
    public static boolean requireLogin(Activity activity, boolean showDialog) {
        boolean hasLogin = false;
        if (activity != null && activity.getApplicationContext() != null) {
            AppContext appContext = (AppContext) activity.getApplicationContext();
            HttpToken token = appContext.getHttpToken();
            if (token != null) {
                hasLogin = true;
            }
            if (showDialog && !hasLogin) {
                DialogHelper.showDialog(activity
                        , "温馨提示"
                        , "您没有登陆!"
                        , "取消", "登陆"
                        , new ActivityClickListener(activity));
            }
        }
        return hasLogin;
    }

    /**
     * Same as requireLogin, except the prompt's confirm action is a UrlClickListener that carries
     * target.
     */
    public static boolean requireLoginWithTarget(Activity activity, String target, boolean showDialog) {
        boolean hasLogin = false;
        if (activity != null && activity.getApplicationContext() != null) {
            AppContext appContext = (AppContext) activity.getApplicationContext();
            HttpToken token = appContext.getHttpToken();
            if (token != null) {
                hasLogin = true;
            }
            if (showDialog && !hasLogin) {
                DialogHelper.showDialog(activity
                        , "温馨提示"
                        , "您没有登陆!"
                        , "取消", "登陆"
                        , new UrlClickListener(activity, target));
            }
        }
        return hasLogin;
    }

    /**
     * Returns null when logged out or when the activity or its application context is null.
     */
    public static String getAccessToken(Activity activity) {
        String token = null;
        if (activity != null && activity.getApplicationContext() != null) {
            AppContext appContext = (AppContext) activity.getApplicationContext();
            HttpToken httpToken = appContext.getHttpToken();
            if (httpToken != null) {
                token = httpToken.getAccess_token();
            }
        }
        return token;
    }

    /**
     * Copies the access token, refresh token and expiry from the current HttpToken onto the user,
     * sets the user on the AppContext and stores it as JSON under "user". When user is null and
     * the application context exists, the stored login is cleared instead. Any exception is
     * swallowed, so a failed save leaves no trace.
     */
    public static void saveUser(Context context, User user) {
        if (context != null) {
            try {
                if (user != null || context.getApplicationContext() == null) {
                    Gson gson = new Gson();
                    AppContext appContext = (AppContext) context.getApplicationContext();
                    HttpToken token = appContext.getHttpToken();
                    // Without a token, the user is stored with whatever token fields it already
                    // carries.
                    if (token != null) {
                        user.setAccessToken(token.getAccess_token());
                        user.setRefreshToken(token.getRefresh_token());
                        user.setExpires_in(token.getExpires_in());
                    }
                    appContext.setUser(user);
                    SharedPreferences settings = context.getSharedPreferences("setting", 0);
                    SharedPreferences.Editor editor = settings.edit();
                    editor.remove("user");
                    editor.putString("user", gson.toJson(user, User.class));
                    // commit writes synchronously, so the value is stored before the method
                    // returns.
                    editor.commit();
                } else {
                    clearLoginInfo(context);
                }
            } catch (Exception e) {
            }
        }
    }

    public static User getUser(Activity activity) {
        User user = null;
        if (activity != null && activity.getApplicationContext() != null) {
            AppContext appContext = (AppContext) activity.getApplicationContext();
            user = appContext.getSession();
        }
        return user;
    }

    /**
     * The push flag and notice timestamp are keyed by member id, so each account on the device
     * keeps its own values; member "42" uses "42_has_push" and "42_xiaoq_notice_new". activity
     * must not be null because it is used before the user check. Without a session user or member
     * id this returns false.
     */
    public static boolean isPushEnabled(final Activity activity) {
        SharedPreferences settings = activity.getSharedPreferences("setting", 0);
        User user = getUser(activity);
        if (user != null && user.getMember_id() != null) {
            return settings.getBoolean(user.getMember_id() + "_has_push", false);
        }
        return false;
    }

    /**
     * Returns 0 when there is no session user or member id.
     */
    public static long getNoticeTimestamp(final Activity activity) {
        SharedPreferences settings = activity.getSharedPreferences("setting", 0);
        User user = getUser(activity);
        if (user != null && user.getMember_id() != null) {
            return settings.getLong(user.getMember_id() + "_xiaoq_notice_new", 0);
        }
        return 0;
    }

    /**
     * Writes nothing unless the session user has a member id; savePushEnabled follows the same
     * rule.
     */
    public static void saveNoticeTimestamp(final Activity activity, final long time) {
        User user = getUser(activity);
        if (user != null && user.getMember_id() != null) {
            String username = user.getMember_id();
            SharedPreferences settings = activity.getSharedPreferences("setting", 0);
            SharedPreferences.Editor editor = settings.edit();
            editor.putLong(username + "_xiaoq_notice_new", time);
            editor.commit();
        }
    }

    public static void savePushEnabled(final Activity activity, boolean enabled) {
        User user = getUser(activity);
        if (user != null && user.getMember_id() != null) {
            String username = user.getMember_id();
            SharedPreferences settings = activity.getSharedPreferences("setting", 0);
            SharedPreferences.Editor editor = settings.edit();
            editor.putBoolean(username + "_has_push", enabled);
            editor.commit();
        }
    }

    /**
     * Removes both per-member keys for the session user. It needs the session to still hold that
     * user and does nothing otherwise. Exceptions are swallowed.
     */
    public static void clearUserSettings(Activity activity) {
        try {
            User user = null;
            AppContext appContext = (AppContext) activity.getApplicationContext();
            if (appContext != null) {
                user = appContext.getSession();
            }
            if (user != null && user.getMember_id() != null) {
                String username = user.getMember_id();
                SharedPreferences settings = activity.getSharedPreferences("setting", 0);
                SharedPreferences.Editor editor = settings.edit();
                editor.remove(username + "_has_push");
                editor.remove(username + "_xiaoq_notice_new");
                editor.commit();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Same lookup as getUser, but accepts any Context.
     */
    public static User getUserFromContext(Context context) {
        User user = null;
        if (context != null && context.getApplicationContext() != null) {
            AppContext appContext = (AppContext) context.getApplicationContext();
            user = appContext.getSession();
        }
        return user;
    }

    /**
     * Returns false for a null or empty memberId or when there is no session user; otherwise it is
     * an exact string match against the session's member id.
     */
    public static boolean isCurrentUser(final Activity activity, String memberId) {
        boolean currentUser = false;
        if (activity != null && activity.getApplicationContext() != null) {
            AppContext appContext = (AppContext) activity.getApplicationContext();
            User user = appContext.getSession();
            if (user != null && !TextUtils.isEmpty(memberId) && memberId.equals(user.getMember_id())) {
                currentUser = true;
            }
        }
        return currentUser;
    }

    /**
     * Reads the token JSON stored under "token" straight from preferences, independent of the
     * AppContext, and returns null when the key is absent. A malformed value makes Gson throw
     * here, and nothing catches it.
     */
    public static HttpToken getToken(final Context context) {
        SharedPreferences settings = context.getSharedPreferences("setting", 0);
        String token = settings.getString("token", null);
        if (null != token) {
            Gson gson = new Gson();
            return gson.fromJson(token, HttpToken.class);
        }
        return null;
    }

    /**
     * requestFrom is recorded as "after_login_view" only inside a non-null bundle; with a null
     * bundle the login intent gets no extras.
     */
    public static void startLogin(Activity act, int requestCode, Bundle bundle, int requestFrom) {
        if (act != null) {
            Intent intent = new Intent(act, LoginActivity.class);
            if (bundle != null) {
                bundle.putInt("after_login_view", requestFrom);
                intent.putExtra("bundle", bundle);
            }
            act.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * The "callbacks" extra always carries isForResult, which matches whether
     * startActivityForResult or startActivity is used; resultCode is passed as the request code.
     */
    public static void startLoginWithAction(final Activity activity, boolean isForResult, int resultCode, String intentAction) {
        if (activity != null) {
            Intent it = new Intent(activity, LoginActivity.class);
            if (intentAction != null) {
                it.putExtra("action", intentAction);
            }
            it.putExtra("callbacks", isForResult);
            if (isForResult) {
                activity.startActivityForResult(it, resultCode);
            } else {
                activity.startActivity(it);
            }

        }
    }

    public static void launchLogin(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, LoginActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Unlike in startLogin, type goes on the intent itself, whether or not a bundle is given.
     */
    public static void startRegister(Activity activity, int requestCode, Bundle bundle, int type) {
        if (activity != null) {
            Intent intent = new Intent(activity, RegisterActivity.class);
            intent.putExtra("after_login_view", type);
            if (bundle != null) {
                intent.putExtra("bundle", bundle);
            }
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * With an access token, a college not in the stored list is followed and one in it is
     * unfollowed; without a token the login screen opens instead. Following is refused once six
     * ids are stored: the callback gets onLimitReached, a tip is shown and no request is sent.
     * Unfollowing has no limit.
     */
    public static void toggleCollegeFollow(final Activity activity, int collegeId, final FollowCallback callback) {
        FollowApi api = new FollowApi(activity);
        User user = LoginHelper.getUser(activity);
        if (user != null && !TextUtils.isEmpty(user.getAccessToken())) {
            // Ids are compared as strings, so 12 becomes "12".
            if (!isCollegeFollowed(activity, collegeId + "")) {
                String[] followedCollegeIds = LoginHelper.getFollowedCollegeIds(activity);
                // Counts the stored ids: "1,2,3,4,5,6," splits into six entries and blocks a
                // seventh follow.
                if (followedCollegeIds != null && followedCollegeIds.length >= 6) {
                    if (callback != null) {
                        callback.onLimitReached();
                    }
                    DialogHelper.showTip(activity, "关注院校最多只能关注6个!");
                    return;
                }
                api.follow(collegeId, user.getAccessToken(), new FollowCollegeCallback(callback, activity, collegeId));
            } else {
                api.unfollow(collegeId, user.getAccessToken(), new CancelFollowCallback(callback, activity, collegeId));
            }
        } else {
            // Request code 0 and no bundle, so no after-login target is passed.
            startLogin(activity, 0, null, -1);
        }
    }

    /**
     * The direction comes from the caller's isFollowed, not from stored state: false follows and
     * true unfollows. No limit applies to questions.
     */
    public static void toggleFollow(final Activity activity, String questionId, boolean isFollowed, final FollowCallback callback) {
        QuestionApi api = new QuestionApi(activity);
        User user = LoginHelper.getUser(activity);
        if (user != null && !TextUtils.isEmpty(user.getAccessToken())) {
            if (!isFollowed) {
                api.followQuestion(questionId, user.getAccessToken(), new FollowQuestionCallback(activity, callback, questionId));
            } else {
                api.unfollowQuestion(questionId, user.getAccessToken(), new FollowCancelCallback(callback, activity, questionId));
            }
        } else {
            startLogin(activity, 0, null, -1);
        }
    }

    /**
     * A null list leaves the stored value untouched and an empty list removes it. Otherwise the
     * ids are joined with a trailing comma, skipping null entries and id 0; ids 3 and 7 give
     * "3,7,".
     */
    public static void saveFollowedColleges(Context context, List<FollowCollege> colleges) {
        if (colleges != null) {
            SharedPreferences settings = context.getSharedPreferences("setting", 0);
            SharedPreferences.Editor editor = settings.edit();
            editor.remove("college_follow");
            if (colleges.isEmpty()) {
                editor.commit();
            } else {
                StringBuilder builder = new StringBuilder();
                for (FollowCollege collegeId : colleges) {
                    if (collegeId != null && collegeId.getCollege_id() != 0) {
                        builder.append(collegeId.getCollege_id() + ",");
                    }
                }
                editor.putString("college_follow", builder.toString());
                editor.commit();
            }
        }
    }
    /**
     * Works with any context. Returns null when logged out or nothing is stored.
     * split drops trailing empties, so "3,7," gives ["3","7"].
     */
    public static String[] getFollowedCollegeIds(Context context) {

        // A null context returns null; any other context needs an AppContext application, or the
        // cast throws.
        if (context != null) {
            if (((AppContext) context.getApplicationContext()).getHttpToken() != null) {
                SharedPreferences settings = context.getSharedPreferences("setting", 0);
                String collegeIds = settings.getString("college_follow", "");
                if (TextUtils.isEmpty(collegeIds)) {
                    return null;
                } else {
                    return collegeIds.split(",");
                }
            }
        }
        return null;
    }

    /**
     * True when any stored id equals collegeId exactly; a null list, including the logged-out
     * case, gives false.
     */
    public static boolean isCollegeFollowed(Context context, String collegeId) {
        boolean exists = false;
        if (context != null) {
            String[] ids = getFollowedCollegeIds(context);
            if (ids != null) {
                for (String id : ids) {
                    if (id.equals(collegeId)) {
                        exists = true;
                    }
                }
            }
        }
        return exists;
    }

    /**
     * Rebuilds the stored list with collegeId removed, then appends it at the end when isFollowed
     * is true. Id 0 or a null context changes nothing.
     */
    public static void updateFollowedCollege(Context context, int collegeId, boolean isFollowed) {
        if (collegeId != 0 && context != null) {
            SharedPreferences settings = context.getSharedPreferences("setting", 0);
            SharedPreferences.Editor editor = settings.edit();
            String ids = settings.getString("college_follow", "");
            // Trace with an empty stored value: "" splits into [""], so following id 5 builds ","
            // and then ",5,", which the trims below turn into "5".
            String[] idArr = ids.split(",");
            // Only a stored value made solely of commas, such as ",", splits into an empty array.
            // In that case the id is written alone when following, and nothing is written
            // otherwise.
            if (idArr.length == 0) {
                if (isFollowed) {
                    editor.putString("college_follow", collegeId + "");
                    editor.commit();
                }
            } else {
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < idArr.length; i++) {
                    String savedId = idArr[i];
                    if (!savedId.equals(collegeId + "")) {
                        builder.append(savedId + ",");
                    }
                }
                if (isFollowed) {
                    builder.append(collegeId + ",");
                }
                // Example: stored "3,7," with 7 unfollowed gives "3,", trimmed to "3". Unfollowing
                // the only id leaves "" saved.
                String collegeIds = builder.toString();
                if (!TextUtils.isEmpty(collegeIds)) {
                    // Only one leading comma and one trailing comma are removed.
                    if (collegeIds.startsWith(",")) {
                        collegeIds = collegeIds.substring(collegeIds.indexOf(",") + 1);
                    }
                    if (collegeIds.endsWith(",")) {
                        collegeIds = collegeIds.substring(0, collegeIds.lastIndexOf(","));
                    }
                }
                editor.putString("college_follow", collegeIds);
                editor.commit();
            }
        }
    }

    /**
     * Removes the stored token and user, then sets both to null on the AppContext so isLoggedIn
     * turns false. The per-member push and notice keys stay; clearUserSettings removes those.
     */
    public static void clearLoginInfo(Context context) {
        if (context != null) {
            AppContext appContext = (AppContext) context.getApplicationContext();
            if (appContext != null) {
                appContext.getSession();
            }
            SharedPreferences settings = context.getSharedPreferences("setting", 0);
            SharedPreferences.Editor editor = settings.edit();
            editor.remove("token");
            editor.remove("user");
            editor.commit();
            appContext.setUser((User) null);
            appContext.setHttpToken((HttpToken) null);
        }
    }

    /**
     * Complete means the college detail id and the entrance time both parse as integers and the
     * grade is non-empty; the major is not part of the test. user must not be null.
     */
    public static boolean isUserInfoComplete(User user) {
        String collegeId = user.getCollege_detail_id();
        String enrollmentYear = user.getCollege_entrance_time();
        int _collegeId = -1;
        try {
            // A null or non-numeric value throws and is caught, leaving -1, so a stored "-1" also
            // counts as missing.
            _collegeId = Integer.valueOf(collegeId);
        } catch (Exception e) {
        }
        int year = -1;
        try {
            year = Integer.valueOf(enrollmentYear);
        } catch (Exception e) {
        }
        String grade = user.getCollege_grade();
        user.getMajor_id();
        return _collegeId != -1 && year != -1 && !TextUtils.isEmpty(grade);
    }

    /**
     * toggleCollegeFollow calls onLimitReached when the six-college limit blocks a follow. The
     * same callback object is handed to each follow request's callback class.
     */
    public interface FollowCallback {
        void onLimitReached();
        void onFollowChanged(boolean isFollowed);
    }

}
