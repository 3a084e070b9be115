/*
 * User data operations: fetching by username or by cached key with results sent to an
 * AccountManager.LoginCallback, plus followed colleges, session restore, logout and avatar upload.
 */
package com.obvelor.qxl.common.callback;

import com.obvelor.qxl.common.models.User;
import com.obvelor.qxl.common.account.impl.AccountManager;

import java.io.File;

/**
 执行用户数据相关的回调方法

 */

public interface UserApi {
    void requestData(final String username, final AccountManager.LoginCallback callback);
    void requestCachedData(String cachedKey, AccountManager.LoginCallback callback);
    void loadFollowedColleges(final String username);
    void restoreSession();
    void logout(User user);
    void uploadAvatar(User user,File file);
}
