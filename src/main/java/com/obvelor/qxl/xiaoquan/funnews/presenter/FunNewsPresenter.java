/*
 * Drives the news detail screen. It loads comment pages, deletes and posts comments, likes and
 * cancels likes, calls deleteFun, fetches one news item and opens the ask-question flow. Each
 * request method first checks that the view and its activity exist. The like, cancel-like,
 * deleteFun and comment-write actions then demand a login through LoginHelper.requireLogin, read
 * the user's token, call onRefreshComplete on the view, and start a request through CommentApi or
 * FunApi. Each request carries a callback object that holds this presenter and reports back
 * through its view field. showLoading cancels both APIs and then discards them.
 */
package com.obvelor.qxl.xiaoquan.funnews.presenter;

import android.app.Activity;

import com.obvelor.qxl.common.net.api.CommentApi;
import com.obvelor.qxl.common.net.api.FunApi;
import com.obvelor.qxl.common.util.LoginHelper;
import com.obvelor.qxl.common.util.Navigator;
import com.obvelor.qxl.common.models.User;
import com.obvelor.qxl.common.models.type.CommentType;
import com.obvelor.qxl.xiaoquan.funnews.activities.FunNewsDetailView;
import com.obvelor.qxl.xiaoquan.funnews.models.FunNews;
import com.obvelor.qxl.xiaoquan.funnews.models.NewsComment;
import com.obvelor.qxl.xiaoquan.funnews.views.FunNewsView;

public class FunNewsPresenter implements FunNewsView {
    /**
     * Package-visible because the callback classes in this package read it when replies arrive.
     */
    FunNewsDetailView view;
    private FunApi newsApi;
    private CommentApi commentApi;

    private FunNewsPresenter() {

    }

    public FunNewsPresenter(FunNewsDetailView view) {
        this.view = view;
        // If building either API throws, the exception is swallowed and that field, and any field
        // after it, stays null.
        try {
            this.commentApi = new CommentApi(view.getActivity());
            this.newsApi = new FunApi(view.getActivity());
        } catch (Exception e) {
        }
    }

    @Override
    public void showComments(long loadFromId, int loadType, String objectId) {
        if (view == null || view.getActivity() == null) return;

        // Newer comments from loadFromId go to CommentPageCallback, which shows a toast if
        // rendering throws.
        commentApi.loadLatestFun(loadFromId, loadType, objectId, new CommentPageCallback(this));
    }

    @Override
    public void showReplies(long loadFromId, int loadType, String objectId) {
        if (view == null || view.getActivity() == null) return;

        // Older comments use CommentPageQuietCallback, which swallows rendering exceptions without
        // a toast.
        commentApi.loadHistoryFun(loadFromId, loadType, objectId, new CommentPageQuietCallback(this));
    }

    /**
     * 删除评论
     *
     * @param item
     */
    @Override
    public void showCommentItem(NewsComment item) {
        if (view == null) return;

        Activity activity = view.getActivity();
        if (activity == null || item == null) {
            return;
        }
        // When requireLogin returns false nothing is sent; its second argument is passed as true
        // in every call in this class.
        if (!LoginHelper.requireLogin(activity, true)) {
            return;
        }

        // The token starts as an empty string here, while fetchNewsById starts it as null.
        String accessToken = "";
        User user = LoginHelper.getUser(activity);
        if (user != null) {
            accessToken = user.getAccessToken();
        }

        // The view's refresh state is ended before the request is sent, not when the reply
        // arrives.
        view.onRefreshComplete();
        commentApi.deleteComment(item.getId(), item.getObjectType(), item.getObjectId(), accessToken, new CommentSubmitCallback(this, item));
    }

    /**
     * 发起对评论的回复
     *
     * @param objectType
     * @param objectId
     * @param content
     * @param fatherId
     * @param masterId
     */
    @Override
    public void showCommentSent(int objectType, String objectId, String content, String fatherId, String masterId) {
        if (view == null || view.getActivity() == null) return;

        Activity activity = view.getActivity();
        if (!LoginHelper.requireLogin(activity, true)) {
            return;
        }

        String accessToken = "";
        User user = LoginHelper.getUser(activity);
        if (user != null) {
            accessToken = user.getAccessToken();
        }

        // A masterId that is null or not a number, such as "abc", leaves master at 0; "12" gives
        // 12.
        int master = 0;
        try {
            master = Integer.valueOf(masterId);
        } catch (Exception ex) {
        }

        view.onRefreshComplete();
        // The reply is handled by AnswerSubmitCallback, which shows the server message as share
        // text.
        commentApi.addComment(CommentType.FUN_ANSWER.getStateInt(), objectId, content, fatherId, master, accessToken, new AnswerSubmitCallback(this));
    }

    /**
     * 点赞
     *
     * @param news
     */
    @Override
    public void showNews(FunNews news) {
        if (view == null || view.getActivity() == null || news == null) return;

        if (!LoginHelper.requireLogin(view.getActivity(), true)) {
            return;
        }

        String accessToken = "";
        User user = LoginHelper.getUser(view.getActivity());
        if (user != null) {
            accessToken = user.getAccessToken();
        }

        view.onRefreshComplete();
        // LikeCallback keeps the news object so it can set it clickable again if the request
        // fails.
        newsApi.saveLikes(news.getId(), accessToken, new LikeCallback(this, news));
    }

    /**
     * 取消点赞
     *
     * @param content
     */
    @Override
    public void showFavoriteResult(FunNews content) {
        if (view == null || view.getActivity() == null || content == null) return;

        if (!LoginHelper.requireLogin(view.getActivity(), true)) {
            return;
        }

        String accessToken = "";
        User user = LoginHelper.getUser(view.getActivity());
        if (user != null) {
            accessToken = user.getAccessToken();
        }

        view.onRefreshComplete();
        newsApi.cancelLikes(content.getId(), user.getAccessToken(), new CancelLikeCallback(this, content));
    }

    @Override
    public void showLikeResult(FunNews content) {
        if (view == null || content == null || view.getActivity() == null)
            return;

        if (!LoginHelper.requireLogin(view.getActivity(), true)) {
            return;
        }

        String accessToken = "";
        User user = LoginHelper.getUser(view.getActivity());
        if (user != null) {
            accessToken = user.getAccessToken();
        }

        view.onRefreshComplete();
        // The reply goes to FavoriteCallback, which chooses between showNewsReply and
        // showNewsShare by the result code.
        newsApi.deleteFun(content.getId(), user.getAccessToken(), new FavoriteCallback(this, content));
    }

    @Override
    public void showError(final String newsId) {
        // Fetches one news item by id; NewsLoadCallback passes it to showNewsLike or passes the
        // error to showTitle.
        fetchNewsById(newsId, LoginHelper.getUser(view.getActivity()));
    }

    private void fetchNewsById(String newsId, User user) {
        // Guests fetch with a null token.
        String accessToken = null;
        if (user != null) {
            accessToken = user.getAccessToken();
        }

        newsApi.getInfo(newsId + "", accessToken, new NewsLoadCallback(this));
    }

    /**
     * 取消所有的网络请求
     */
    @Override
    public void showLoading() {
        // Both request queues are cancelled before the references are dropped. After this call the
        // request methods above must not run, because each one uses these now-null fields.
        newsApi.cancelAll();
        commentApi.cancelAll();
        newsApi = null;
        commentApi = null;
    }

    /**
     * 未登录时先去登录
     */
    @Override
    public void hideLoading() {
        if (view == null) return;

        Activity activity = view.getActivity();
        // No navigation is started from an activity that is already finishing.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        User user = LoginHelper.getUser(activity);
        if (user == null) {
            // Guests go to login with the given class name string as the action argument, and the
            // ask-question screen is not opened.
            LoginHelper.startLoginWithAction(activity, false, -1, "com.obvelor.qxl.me.activity.MyFollowActivity");
            return;
        }

        // Only a logged-in user reaches the ask-question screen.
        Navigator.openAskQuestion(activity, 1);
    }

}
