/*
 * Drives a list screen of the user's own questions, comments and shared FunNews items. Each load,
 * delete and like method checks the view and the login state, then calls the matching API with the
 * access token and a callback object from this package. The callbacks push results back through
 * the package-private view field, so they and the presenter share that one reference. The three
 * API objects are built once from view.onShow(), the same value later passed to LoginHelper.
 */
package com.obvelor.qxl.me.commonlist.presenter;

import com.obvelor.qxl.common.models.User;
import com.obvelor.qxl.common.net.api.CommentApi;
import com.obvelor.qxl.common.net.api.QuestionApi;
import com.obvelor.qxl.common.net.api.FunApi;
import com.obvelor.qxl.common.util.LoginHelper;
import com.obvelor.qxl.me.commonlist.activities.CommonListView;
import com.obvelor.qxl.me.commonlist.presenter.contract.CommonListActions;
import com.obvelor.qxl.xiaoquan.ask.models.XiaoQQuestion;
import com.obvelor.qxl.xiaoquan.funnews.models.FunNews;
import com.obvelor.qxl.xiaoquan.funnews.models.NewsComment;

public class CommonListPresenter implements CommonListActions {

	private FunApi     newsService;
	private CommentApi commentService;
	/**
	 * Package-private so the callback classes can reach it. The list and delete callbacks check it
	 * for null before use.
	 */
	CommonListView view;
	private  QuestionApi askService;

	public CommonListPresenter(CommonListView commonListView) {
		this.view = commonListView;
		askService = new QuestionApi(commonListView.onShow());
		newsService = new FunApi(commonListView.onShow());
		commentService = new CommentApi(commonListView.onShow());
	}

	/**
	 * k and i pass through to the API unchanged. When requireLogin returns false, no request is
	 * made and no callback reaches the view.
	 */
	@Override public void loadQuestions(long k, int i) {
		if (view != null) {
			if (LoginHelper.requireLogin(view.onShow(), true)) {
				askService.loadMyQuestions(k, i, LoginHelper.getAccessToken(view.onShow()), new QuestionListCallback(this));
			}

		}
	}

	@Override public void loadAnswers(long k, int i) {
		if (view != null) {
			if (LoginHelper.requireLogin(view.onShow(), true)) {
				commentService.loadMyComments(k, i, LoginHelper.getAccessToken(view.onShow()), new CommentListCallback(this));
			}
		}

	}

	@Override public void loadShares(long k, int i) {
		if (view != null) {
			if (LoginHelper.requireLogin(view.onShow(), true)) {
				newsService.getMyFun(k, i, LoginHelper.getAccessToken(view.onShow()), new FunNewsListCallback(this));
			}
		}
	}

	/**
	 * Delete methods also require onShow() to be non-null. The item object travels in the callback
	 * so the view gets that exact item back on success, while question_id is what goes to the API.
	 */
	@Override public void deleteQuestion(XiaoQQuestion question, String question_id) {
		if (view != null && view.onShow() != null) {
			if (LoginHelper.requireLogin(view.onShow(), true)) {
				askService.deleteQuestion(question_id, LoginHelper.getAccessToken(view.onShow()), new DeleteQuestionCallback(this, question));
			}

		}
	}

	@Override public void deleteNews(FunNews question, String question_id) {
		if (view != null && view.onShow() != null) {
			if (LoginHelper.requireLogin(view.onShow(), true)) {
				newsService.deleteFun(question_id, LoginHelper.getAccessToken(view.onShow()), new DeleteFunNewsCallback(this, question));
			}
		}
	}

	/**
	 * n and s are forwarded to deleteComment unchanged, next to the id and the token.
	 */
	@Override public void deleteComment(NewsComment question, String question_id, int n, String s) {
		if (view != null && view.onShow() != null) {
			if (LoginHelper.requireLogin(view.onShow(), true)) {
				commentService.deleteComment(question_id, n, s, LoginHelper.getAccessToken(view.onShow()), new DeleteCommentCallback(this, question));
			}
		}
	}

	/**
	 * Uses the stored user instead of requireLogin. With no user it starts the login flow and
	 * sends nothing; otherwise it posts the like with that user's token.
	 */
	@Override public void likeNews(FunNews news) {
		if (view != null && view.onShow() != null && news != null) {
			User user = LoginHelper.getUser(view.onShow());
			if (user == null) {
				LoginHelper.startLoginWithAction(view.onShow(), false, -1, null);
			} else {
				newsService.saveLikes(news.getId(), user.getAccessToken(), new AddFavoriteCallback(this,news));
			}
		}
	}

	/**
	 * A missing user here leads to no login prompt and no request.
	 */
	@Override public void unlikeNews(FunNews news) {
		if (view != null && view.onShow() != null && news != null) {
			User user = LoginHelper.getUser(view.onShow());
			if (user != null) {
				newsService.cancelLikes(news.getId(), user.getAccessToken(), new RemoveFavoriteCallback(this, news));
			}
		}
	}

	@Override public void reset() {

	}

}
