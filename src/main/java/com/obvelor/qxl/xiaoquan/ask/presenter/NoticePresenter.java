/*
 * Loads notice pages for a NoticeView and reads the signed-in user's access token before each
 * request. History results go to NoticeCallback and latest results to NoticeListCallback. The
 * token read is kept in accessTokenCache, which every load overwrites.
 */
package com.obvelor.qxl.xiaoquan.ask.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.obvelor.qxl.common.models.User;
import com.obvelor.qxl.common.net.api.NoticeApi;
import com.obvelor.qxl.common.util.LoginHelper;
import com.obvelor.qxl.xiaoquan.ask.activities.NoticeView;
import com.obvelor.qxl.xiaoquan.ask.listener.AnswerLikeListener;

public class NoticePresenter implements AnswerLikeListener {

    NoticeView activity;
    private NoticeApi noticeTask;
    private String accessTokenCache;

    public NoticePresenter(NoticeView activity) {
        this.activity = activity;
        this.noticeTask = new NoticeApi(this.activity.getActivity());
    }

    @Override
    public String readAccessToken(Context context) {
        // Returns a fixed string when there is no context, but null when there is no user or the
        // user's token is empty. Either value is passed on to NoticeApi unchanged.
        String accessToken;
        if (context == null) {
            accessToken = "";
        } else {
            User user = LoginHelper.getUserFromContext(context);

            if (user == null || TextUtils.isEmpty(user.getAccessToken())) {
                accessToken = null;
            } else {
                accessToken = user.getAccessToken();
            }
        }
        return accessToken;
    }

    @Override
    public void loadHistory(long ts, int size, int style) {
        // Both loads do nothing when the view or its activity is gone, because the token lookup
        // needs that activity as its context.
        if (this.activity == null || this.activity.getActivity() == null) return;
        this.accessTokenCache = readAccessToken(this.activity.getActivity());
        noticeTask.fetchHistory(ts, size, this.accessTokenCache, new NoticeCallback(this));
    }

    @Override
    public void loadLatest(long ts, int size, int style) {
        if (this.activity == null || this.activity.getActivity() == null) return;
        this.accessTokenCache = readAccessToken(this.activity.getActivity());
        noticeTask.fetchLatest(ts, size, this.accessTokenCache, new NoticeListCallback(this));
    }
}
