/*
 * Coordinates the question detail screen: it reads the signed-in user through LoginHelper, calls
 * the question and comment APIs, and hands each request a callback from this package that writes
 * results back through this presenter's view field. Loading runs in two steps: loadQuestionDetail
 * fetches the question, and its callback then calls loadAnswers with that question so the first
 * answer page is shown under it. Reads send a null token when nobody is signed in; reply, delete
 * and like need a token.
 */
package com.obvelor.qxl.xiaoquan.ask.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.obvelor.qxl.common.models.BaseItem;
import com.obvelor.qxl.common.models.User;
import com.obvelor.qxl.common.net.api.CommentApi;
import com.obvelor.qxl.common.net.api.QuestionApi;
import com.obvelor.qxl.common.util.Base64Helper;
import com.obvelor.qxl.common.util.LoginHelper;
import com.obvelor.qxl.xiaoquan.ask.models.AskDetailQuestion;
import com.obvelor.qxl.xiaoquan.ask.listener.AskDetailView;

import java.util.ArrayList;

public class AskPresenter implements AskDetailView {

    private QuestionApi questionApi;
    private CommentApi answerApi;
    /**
     * Package-private so the callback classes in this package can push results to the screen
     * through it.
     */
    com.obvelor.qxl.xiaoquan.ask.activities.AskDetailView view;

    /**
     * The view must not be null here, because the constructor calls view.onShow() right away to
     * build both API clients.
     */
    public AskPresenter(com.obvelor.qxl.xiaoquan.ask.activities.AskDetailView v) {
        this.view = v;
        questionApi = new QuestionApi(view.onShow());
        answerApi = new CommentApi(view.onShow());
    }

    @Override
    public void showLikeResult(int position, int satisfyCount, int count) {
        ArrayList<BaseItem> list = new ArrayList<>();
        String[] strings = {
                "http://b.hiphotos.baidu.com/image/h%3D300/sign=c0b5f5edf103738dc14a0a22831ab073/08f790529822720e754768b77ccb0a46f31fabf6.jpg",
                "http://img4.imgtn.bdimg.com/it/u=819265564,3078214620&fm=23&gp=0.jpg",
                "http://img2.imgtn.bdimg.com/it/u=1270641303,1899256283&fm=23&gp=0.jpg",
                "http://img4.imgtn.bdimg.com/it/u=4175216560,4289264824&fm=23&gp=0.jpg",
                "http://img3.imgtn.bdimg.com/it/u=1219545299,4180981016&fm=23&gp=0.jpg",
                "http://img5.imgtn.bdimg.com/it/u=307143895,2542731646&fm=23&gp=0.jpg",
                "http://img5.imgtn.bdimg.com/it/u=3156606843,3532538112&fm=23&gp=0.jpg",
                "http://img3.imgtn.bdimg.com/it/u=2258258844,1439963931&fm=23&gp=0.jpg",

        };
        view.setItems(list);
    }

    @Override
    public void loadQuestionDetail(String questionId, int mode) {
        Activity activity = view.onShow();
        if (activity != null) {
            User user = LoginHelper.getUser(activity);
            // A missing user or empty token becomes null, and the request is still sent with that
            // null token.
            String accessToken = user == null || TextUtils.isEmpty(user.getAccessToken()) ? null : user.getAccessToken();
            // mode travels through QuestionDetailCallback and becomes the number argument of the
            // first loadAnswers call.
            questionApi.loadQuestionInfo(questionId, accessToken, new QuestionDetailCallback(this, questionId, mode));
        }
    }


    @Override
    public void loadMoreAnswers(long r_id, int number, String numberMark, int answerId) {
        // A null question makes AnswerListCallback set only the answers, without a header at index
        // 0.
        loadAnswers(null, r_id, number, numberMark, answerId);
    }

    @Override
    public void toggleFollow(String questionId, int followState) {
        if (view != null) {
            // followState 1 gives check=true; any other value, including 0, gives false.
            boolean check = followState == 1;
            LoginHelper.toggleFollow(view.onShow(), questionId, check, new FollowResultCallback(this));
        }
    }

    @Override
    public void toggleLike(BaseItem item, String id, int status) {
        if (view != null) {
            // Status 1 takes the cancelLike branch; any other value calls likeComment. On success
            // UpvoteCallback calls setItem with 1 and DownvoteCallback with 0.
            boolean negative = status == 1;
            // A request is sent only when requireLogin returns true.
            if (LoginHelper.requireLogin(view.onShow(), true)) {
                if (!negative) {
                    answerApi.likeComment(id, LoginHelper.getAccessToken(view.onShow()), new UpvoteCallback(this, item));
                } else {
                    answerApi.cancelLike(id, LoginHelper.getAccessToken(view.onShow()), new DownvoteCallback(this, item));
                }
            }
        }

    }

    @Override
    public void submitReply(String questionId, String content, String parentId, int parentAuthorId) {
        Activity activity = view.onShow();
        if (activity != null) {
            User user = LoginHelper.getUser(activity);
            // Without a user or token, stored login info is cleared and the login screen opened;
            // the reply is not sent.
            if (user == null || TextUtils.isEmpty(user.getAccessToken())) {
                LoginHelper.clearLoginInfo((Context) activity);
                LoginHelper.launchLogin((Context) activity);
            } else {
                String accessToken = user.getAccessToken();
                // The content is Base64-encoded before sending; addComment never receives the raw
                // text.
                String encode = Base64Helper.encodeBase64(content);
                // ReplyCallback reloads the whole view on success rather than inserting the new
                // reply.
                answerApi.addComment(1, questionId, encode, parentId, parentAuthorId, accessToken, new ReplyCallback(this, activity));
            }
        }
    }


    @Override
    public void deleteComment(BaseItem item, String id, String type) {
        Activity activity = view.onShow();
        if (activity != null) {
            User user = LoginHelper.getUser(activity);
            // Same login handling as submitReply: nothing is sent without a usable token.
            if (user == null || TextUtils.isEmpty(user.getAccessToken())) {
                LoginHelper.clearLoginInfo((Context) activity);
                LoginHelper.launchLogin((Context) activity);
            } else {
                // RemoveItemCallback passes this same item to view.updateItem only when the server
                // result is exactly 1.
                answerApi.deleteComment(id, 1, type, user.getAccessToken(), new RemoveItemCallback(this, item));
            }
        }
    }

    @Override
    public void deleteQuestion(String id) {
        // requireLogin is checked first, then the user is read again; without a token nothing is
        // sent and no callback runs.
        if (view != null && LoginHelper.requireLogin(view.onShow(), true)) {
            User user = LoginHelper.getUser(view.onShow());
            if (user != null && !TextUtils.isEmpty(user.getAccessToken())) {
                String accessToken = user.getAccessToken();
                questionApi.deleteQuestion(id, accessToken, new QuestionDeleteCallback(this));
            }
        }
    }

    //获取评论列表
    public void loadAnswers(final AskDetailQuestion question,
                            long courseId,
                            int number,
                            String numberMark,
                            int answerId) {
        // Reached from two paths: QuestionDetailCallback passes the loaded question with courseId
        // 0 and the question id as numberMark, while loadMoreAnswers passes null. Nothing happens
        // when the view has no activity.
        Activity activity = view.onShow();
        if (activity != null) {
            User user = LoginHelper.getUser(activity);
            String accessToken = user == null || TextUtils.isEmpty(user.getAccessToken()) ? null : user.getAccessToken();
            answerApi.loadLatestComments(courseId, number, numberMark, accessToken, answerId, new AnswerListCallback(this, question));
        }
    }
}
