/*
 * Serves the news list fragment. It requests newer and older pages of news through FunApi and
 * sends like and cancel-like requests for one item. Like and cancel-like take two steps: the first
 * request's callback calls back into onNewsDeleted or onNewsRemoved, which tell the view the
 * action succeeded and then fetch the item again with getInfo so the list receives its fresh
 * state. Each public call checks that the view and its host activity still exist before any
 * request, and reset cancels every pending request on the shared FunApi.
 */
package com.obvelor.qxl.xiaoquan.funnews.presenter;

import com.obvelor.qxl.common.net.api.FunApi;
import com.obvelor.qxl.common.util.LoginHelper;
import com.obvelor.qxl.common.models.User;
import com.obvelor.qxl.xiaoquan.funnews.models.FunNews;
import com.obvelor.qxl.xiaoquan.funnews.views.NewsFavoriteView;
import com.obvelor.qxl.xiaoquan.funnews.fragments.NewsListView;

public class FunNewsActionPresenter implements NewsFavoriteView {
    private FunApi newsApi;
    NewsListView view;

    private FunNewsActionPresenter() {

    }

    public FunNewsActionPresenter(NewsListView view) {
        this.view = view;
        // FunApi is built from the host activity, so the view passed in must be non-null.
        this.newsApi = new FunApi(view.getHostActivity());
    }

    @Override
    public void onAdded(long firstRemoteId, int objectType) {
        if (view == null || view.getHostActivity() == null) return;

        User user = LoginHelper.getUser(view.getHostActivity());
        // Paging works without a login; for guests the token stays null.
        String accessToken = null;
        if (user != null) {
            accessToken = user.getAccessToken();
        }

        newsApi.getLatest(firstRemoteId, objectType, accessToken, new FunNewsPageCallback(this));
    }

    @Override
    public void onRemoved(long lastRemoteId, int objectType) {
        if (view == null || view.getHostActivity() == null) return;

        User user = LoginHelper.getUser(view.getHostActivity());
        String accessToken = null;
        if (user != null) {
            accessToken = user.getAccessToken();
        }

        newsApi.getHistorical(lastRemoteId, objectType, accessToken, new FunNewsPageErrorCallback(this));
    }

    /**
     * 点赞，未登录时先去登录
     *
     * @param news
     */
    @Override
    public void onNewsAdded(FunNews news) {
        if (view == null || view.getHostActivity() == null || news == null) {
            return;
        }

        User user = LoginHelper.getUser(view.getHostActivity());

        if (user == null) {
            // A guest is sent to the login screen and no like request is sent.
            LoginHelper.startLoginWithAction(view.getHostActivity(), false, -1, null);
        } else {
            // The return value of asFragment is not used; only the call itself happens before the
            // request.
            view.asFragment();

            newsApi.saveLikes(news.getId(), user.getAccessToken(), new LikeAfterLoginCallback(this, news, user));
        }
    }

    /**
     * Runs from LikeAfterLoginCallback after the like request succeeded: the view is told first,
     * then the item is re-fetched and FunNewsDeleteCallback shows it.
     */
    void onNewsDeleted(FunNews result, User user) {
        view.onAgreeSuccess(result, null);
        newsApi.getInfo(result.getId(), user.getAccessToken(), new FunNewsDeleteCallback(this));
    }

    /**
     * Runs from RemoveAfterLoginCallback after cancelLikes succeeded, mirroring the like path;
     * re-fetch failures go to FunNewsRemoveCallback.
     */
    void onNewsRemoved(FunNews result, User user) {
        view.onCancelLikeSuccess(result, null);
        newsApi.getInfo(result.getId(), user.getAccessToken(), new FunNewsRemoveCallback(this));
    }

    /**
     * 取消点赞
     *
     * @param result
     */
    @Override
    public void onNewsRemoved(FunNews result) {
        if (view == null || view.getHostActivity() == null || result == null) return;
        User user = LoginHelper.getUser(view.getHostActivity());

        // Unlike the like path, a guest gets no login prompt here, and the call does nothing.
        if (user != null) {
            view.asFragment();
            newsApi.cancelLikes(result.getId(), user.getAccessToken(), new RemoveAfterLoginCallback(this, result, user));
        }
    }

    @Override
    public void reset() {
        newsApi.cancelAll();
    }
}
