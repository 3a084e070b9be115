/*
 * Drives a topic and news screen. Each public method first checks that the view and its Activity
 * exist. It then gets an access token from the logged-in user and starts a FunApi or TopicApi
 * request with a callback that reports back to the view. The favorite callbacks call back into
 * doAddFavorite or doRemoveFavorite, which refetch the item with the same user's token. Both APIs
 * are built from the view's Activity in the constructor, so the view must already return one
 * there.
 */
package com.obvelor.qxl.xiaoquan.funnews.presenter;

import com.obvelor.qxl.common.models.User;
import com.obvelor.qxl.common.net.api.FunApi;
import com.obvelor.qxl.common.net.api.TopicApi;
import com.obvelor.qxl.common.util.LoginHelper;
import com.obvelor.qxl.xiaoquan.funnews.activities.TopicNewsView;
import com.obvelor.qxl.xiaoquan.funnews.models.FunNews;
import com.obvelor.qxl.xiaoquan.funnews.views.FunNewsPresenter;

public class FunNewsPresenterImpl implements FunNewsPresenter {
    /**
     * Package-visible so the callback classes in this package can reach the view.
     */
    TopicNewsView activity;

    private FunApi newsApi;
    private TopicApi topicApi;

    /**
     * Private, so a presenter cannot be built without a view.
     */
    private FunNewsPresenterImpl() {
    }

    public FunNewsPresenterImpl(TopicNewsView activity) {
        this.activity = activity;
        newsApi = new FunApi(this.activity.getActivity());
        topicApi = new TopicApi(this.activity.getActivity());
    }


    @Override
    public void release() {

    }

    @Override
    public void loadTopic(String topicId) {
        if (activity == null || activity.getActivity() == null) return;
        // The toast gets null text and shows only when an id is given. A null id is still passed
        // to loadTopicInfo.
        if (topicId != null) {
            activity.showToast(null);
        }
        topicApi.loadTopicInfo(topicId, new TopicCallback(this));
    }

    @Override
    public void loadComments(long offset, int limit, String newsId) {
        if (activity == null || activity.getActivity() == null) return;

        User user = LoginHelper.getUser(activity.getActivity());
        // When no user is logged in, the token is null and the request is still sent.
        String accessToken = (user != null ? user.getAccessToken() : null);

        newsApi.getLatestByTag(offset, limit, newsId, accessToken, new NewsPageCallback(this));
    }

    @Override
    public void loadReplies(long id, int limit, String tag) {
        if (activity == null || activity.getActivity() == null) return;

        User user = LoginHelper.getUser(activity.getActivity());
        String accessToken = (user != null ? user.getAccessToken() : null);

        // Differs from loadComments only in calling getHistoricalByTag and in replying through
        // NewsRefreshCallback, which shows the page the same way.
        newsApi.getHistoricalByTag(id, limit, tag, accessToken, new NewsRefreshCallback(this));
    }

    @Override
    public void addFavorite(FunNews news) {
        if (activity == null || activity.getActivity() == null || news == null) {
            return;
        }
        User user = LoginHelper.getUser(activity.getActivity());
        // When logged out, the login screen opens and no request is sent; nothing here retries the
        // favorite afterward.
        if (user == null) {
            LoginHelper.startLoginWithAction(activity.getActivity(), false, -1, null);
        } else {
            newsApi.saveLikes(news.getId(), user.getAccessToken(), new FavoriteAddCallback(this, news, user));
        }
    }

    @Override
    public void removeFavorite(FunNews news) {
        if (activity == null || activity.getActivity() == null || news == null) {
            return;
        }
        User user = LoginHelper.getUser(activity.getActivity());
        // Unlike addFavorite, a logged-out user gets no login prompt; the call does nothing.
        if (user != null) {
            newsApi.cancelLikes(news.getId(), user.getAccessToken(), new FavoriteRemoveCallback(this, news, user));
        }
    }

    /**
     * Runs only after saveLikes succeeds. It refetches the item so NewsEventCallback can post it
     * with the same user's token.
     */
    final void doAddFavorite(FunNews news, User user) {
        activity.showNewsText(news, null);
        newsApi.getInfo(news.getId(), user.getAccessToken(), new NewsEventCallback(this));
    }

    /**
     * Runs only after cancelLikes succeeds.
     */
    final void doRemoveFavorite(FunNews news, User user) {
        activity.showNewsReply(news, null);
        // Refetches like doAddFavorite but hands the reply to FunNewsDetailCallback instead of
        // NewsEventCallback.
        newsApi.getInfo(news.getId(), user.getAccessToken(), new FunNewsDetailCallback(this));
    }
}
