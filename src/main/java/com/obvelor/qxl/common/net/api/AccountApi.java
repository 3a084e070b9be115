/*
 * Wraps account requests on the inherited service: registration, login, logout, token refresh,
 * password and mobile changes, verification codes, avatar upload and profile saves. Each method
 * builds one request from its arguments, enqueues it with a RawCallback that wraps the caller's
 * HttpCallback, and returns at once; replies arrive later through that callback. Exceptions thrown
 * while building or enqueueing are printed and then passed to onHttpsError, with either the
 * exception message or null depending on the method. The class keeps no state between calls.
 */
package com.obvelor.qxl.common.net.api;

import android.content.Context;

import com.obvelor.qxl.common.api.ApiClient;
import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.models.User;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;

public class AccountApi extends ApiClient {

    public AccountApi(Context context) {
        super(context);
    }

    /**
     * Sends the caller's registration values as given. The last three request arguments are always
     * fixed, so callers cannot set them.
     */
    public void register(int member_type, String mobile, String username,
                         String password, int sex, int school_id,
                         int entrance_time, String grade, int branch,
                         String mobileValidCode, String license,
                         HttpCallback callback) {
        try {
            service.register(member_type, mobile, username, password, sex, school_id, entrance_time, grade, branch, mobileValidCode, license, 0, "", "").enqueue(new RawCallback<>(callback));
        } catch (Exception e) {
            // Only failures raised synchronously land here, such as an error while building or
            // enqueueing the request; network and server errors come later through the RawCallback
            // instead.
            e.printStackTrace();
            // A null callback is allowed; a synchronous failure is then only printed and nobody is
            // told.
            if (callback != null)
                callback.onHttpsError(e.getMessage());
        }
    }

    public void resetPassword(String password, String mobile, String code, HttpCallback callback) {
        try {
            service.resetPassword(password, mobile, code).enqueue(new RawCallback<>(callback));
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null)
                callback.onHttpsError(e.getMessage());
        }
    }

    public void loadMemberInfo(String accessToken, HttpCallback callback) {
        try {
            service.getMemberInfo(accessToken).enqueue(new RawCallback<>(callback));
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null)
                callback.onHttpsError(e.getMessage());
        }
    }

    public void refreshToken(String refreshToken, HttpCallback callback) {
        try {
            service.refreshToken(refreshToken).enqueue(new RawCallback<>(callback));
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null)
                callback.onHttpsError(e.getMessage());
        }
    }

    public void changePassword(String oldPassword, String newPassword, String rePassword, String accessToken, HttpCallback callback) {
        try {
            // The new password and its repeat are both sent as given, and nothing here checks that
            // they match.
            service.changePassword(oldPassword, newPassword, rePassword, accessToken).enqueue(new RawCallback<>(callback));
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null)
                callback.onHttpsError(e.getMessage());
        }
    }

    public void updateMobile(String oldMobile, String newMobile, String code, HttpCallback callback) {
        try {
            service.updateMobile(oldMobile, newMobile, code).enqueue(new RawCallback<>(callback));
        } catch (Exception e) {
            e.printStackTrace();
            // From updateMobile through sendVerificationCode, a synchronous failure passes null to
            // onHttpsError rather than the exception message, so in these methods the callback
            // cannot show the cause.
            if (callback != null)
                callback.onHttpsError(null);
        }
    }

    public void login(String username, String password, HttpCallback callback) {
        try {
            service.login(username, password).enqueue(new RawCallback<>(callback));
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null)
                callback.onHttpsError(null);
        }
    }

    public void checkMobile(String mobile, HttpCallback callback) {
        try {
            service.checkMobile(mobile).enqueue(new RawCallback<>(callback));
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null)
                callback.onHttpsError(null);
        }
    }

    public void checkUsername(String username, HttpCallback callback) {
        try {
            service.checkUsername(username).enqueue(new RawCallback<>(callback));
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null)
                callback.onHttpsError(null);
        }
    }

    public void validateMobileCode(String mobile, String code, HttpCallback callback) {
        try {
            service.validateMobileCode(mobile, code).enqueue(new RawCallback<>(callback));
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null)
                callback.onHttpsError(null);
        }
    }

    public void sendMobileCode(String mobile, HttpCallback callback) {
        try {
            service.sendMobileCode(mobile).enqueue(new RawCallback<>(callback));
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null)
                callback.onHttpsError(null);
        }
    }

    public void sendVerificationCode(String mobile, HttpCallback callback) {
        try {
            // This sends the same mobileSendCode request that sendMobileCode makes.
            service.sendMobileCode(mobile).enqueue(new RawCallback<>(callback));
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null)
                callback.onHttpsError(null);
        }
    }

    public void logout(String accessToken, HttpCallback callback) {
        // A null accessToken returns at once without any callback, so the caller never hears back.
        if (accessToken == null)
            return;
        try {
            service.logout(accessToken).enqueue(new RawCallback<>(callback));
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null)
                callback.onHttpsError(e.getMessage());
        }
    }

    /**
     * Sends the face path string with the token as an ordinary request, while uploadAvatar below
     * sends the image file itself as multipart data.
     */
    public void saveFacePath(String facePath, String accessToken, HttpCallback callback) {
        try {
            service.saveFacePath(facePath, accessToken).enqueue(new RawCallback<>(callback));
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null)
                callback.onHttpsError(e.getMessage());
        }
    }

    public void uploadAvatar(User user, File file, HttpCallback callback) {
        // Returns without calling the callback when file or user is null, so the caller gets no
        // reply in either case.
        if (file == null || user == null)
            return;

        // The resulting body is not used below.
        RequestBody accessToken = RequestBody.create(MediaType.parse("text/plain"), "" + user.getAccessToken());

        try {
            Map<String, RequestBody> map = new HashMap<>();

            String filename = file.getName();
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);

            // The key carries the filename inside the part name: when the service writes a map key
            // as name="key" in the part's Content-Disposition header, as Retrofit's PartMap does,
            // a file named avatar.png yields name="imageFile"; filename="avatar.png", which marks
            // the part as a file named imageFile.
            map.put("imageFile\"; filename=\"" + filename, requestBody);

            // The whole reply goes to the callback (RawCallback), which reads result and message.
            service.saveFaceMultipart(user.getAccessToken(), map).enqueue(new RawCallback<>(callback));
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null)
                callback.onHttpsError(e.getMessage());
        }
    }

    public void updateUser(User user, HttpCallback callback) {
        try {
            // With a null user or a null access token nothing is sent and the callback is never
            // called; the other fields may be null and are passed on unchanged.
            if (user != null && user.getAccessToken() != null) {
                int member_type = user.getMember_type();
                String nickname = user.getNickname();
                String sex = user.getSex();
                String autograph = user.getAutograph();
                String middle_school_id = user.getMiddle_school_id();
                String middle_entrance_time = user.getMiddle_entrance_time();
                String middle_grade = user.getMiddle_grade();
                int branch = user.getBranch();
                String college_detail_id = user.getCollege_detail_id();
                String college_entrance_time = user.getCollege_entrance_time();
                String college_grade = user.getCollege_grade();
                String major_id = user.getMajor_id();
                String accessToken = user.getAccessToken();

                // Sends the middle-school and college fields together in one request, which is the
                // same request updateUserByType makes for any type other than 0 or 1.
                service.saveInfoWithCollege(member_type, nickname, sex, autograph, middle_school_id, middle_entrance_time, middle_grade, branch, college_detail_id, college_entrance_time, college_grade, major_id, accessToken).enqueue(new RawCallback<>(callback));
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null)
                callback.onHttpsError(e.getMessage());
        }
    }

    public void updateUserByType(int type, User user, HttpCallback callback) {
        try {
            // Same guard as updateUser: with no user or token there is no request and no callback.
            if (user != null && user.getAccessToken() != null) {
                int member_type = user.getMember_type();
                String nickname = user.getNickname();
                String sex = user.getSex();
                String autograph = user.getAutograph();
                String middle_school_id = user.getMiddle_school_id();
                String middle_entrance_time = user.getMiddle_entrance_time();
                String middle_grade = user.getMiddle_grade();
                int branch = user.getBranch();
                String college_detail_id = user.getCollege_detail_id();
                String college_entrance_time = user.getCollege_entrance_time();
                String college_grade = user.getCollege_grade();
                String major_id = user.getMajor_id();
                String accessToken = user.getAccessToken();

                // A raw Call lets the three differently shaped requests share the single enqueue
                // below.
                Call request;
                // Type 1 sends only the college fields, with no middle-school fields or branch.
                // Type 0 sends only the middle-school fields and branch. Any other value, such as
                // 2 or -1, sends the combined request that updateUser sends.
                if (type == 1) {
                    request = service.saveCollegeInfo(member_type, nickname, sex, autograph, college_detail_id, college_entrance_time, college_grade, major_id, accessToken);
                } else if (type == 0) {
                    request = service.saveInfo(member_type, nickname, sex, autograph, middle_school_id, middle_entrance_time, middle_grade, branch, accessToken);
                } else {
                    request = service.saveInfoWithCollege(member_type, nickname, sex, autograph, middle_school_id, middle_entrance_time, middle_grade, branch, college_detail_id, college_entrance_time, college_grade, major_id, accessToken);
                }

                // Each branch above assigns request, so exactly one chosen request is enqueued
                // here.
                request.enqueue(new RawCallback<>(callback));
            }
        } catch (
                Exception e
                )

        {
            e.printStackTrace();
            if (callback != null)
                callback.onHttpsError(e.getMessage());
        }

    }
}
