/*
 * Shows one fun-news post with its paged comments, and lets a signed-in user like the post,
 * comment, reply, delete or report. onCreate reads the post or its id from the intent, registers
 * on the EventBus and builds the bars and a FunNewsPresenter. The presenter answers through the
 * FunNewsDetailView callbacks below, which redraw rows, adjust the post's counts and post news
 * events for other screens. news, newsId and selectedItem are shared by those callbacks, and
 * onDestroy clears them and unregisters.
 */
package com.obvelor.qxl.xiaoquan.funnews.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.activities.BaseRefreshActivity;
import com.obvelor.qxl.common.adapters.ItemEventListener;
import com.obvelor.qxl.common.adapters.MultiTypeAdapter;
import com.obvelor.qxl.common.events.EventHelper;
import com.obvelor.qxl.common.events.StatefulEvent;
import com.obvelor.qxl.common.models.BaseItem;
import com.obvelor.qxl.common.models.User;
import com.obvelor.qxl.common.models.type.AgreeState;
import com.obvelor.qxl.common.util.DialogHelper;
import com.obvelor.qxl.common.util.ExceptionUtil;
import com.obvelor.qxl.common.util.KeyboardUtils;
import com.obvelor.qxl.common.util.LoginHelper;
import com.obvelor.qxl.common.util.Navigator;
import com.obvelor.qxl.common.util.ToastUtils;
import com.obvelor.qxl.common.widgets.accusation.AccusationDialog;
import com.obvelor.qxl.common.widgets.dialog.ChooseDialog;
import com.obvelor.qxl.common.widgets.emoji.view.QqEmoticonsKeyBoard;
import com.obvelor.qxl.xiaoquan.funnews.models.FunNews;
import com.obvelor.qxl.xiaoquan.funnews.models.Member;
import com.obvelor.qxl.xiaoquan.funnews.models.NewsComment;
import com.obvelor.qxl.xiaoquan.funnews.models.http.PageResponse;
import com.obvelor.qxl.xiaoquan.funnews.presenter.FunNewsPresenter;
import com.obvelor.qxl.xiaoquan.funnews.viewholder.CommentViewHolderItem;
import com.obvelor.qxl.xiaoquan.funnews.viewholder.FunNewsViewHolder;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.HashMap;
import java.util.List;

import sj.keyboard.widget.EmoticonsEditText;

// 趣闻评论详情页
public class FunNewsDetailActivity extends BaseRefreshActivity implements View.OnClickListener, ItemEventListener, FunNewsDetailView {
    /**
     * deleteDialog and newsDialog are built once in showMoreMenu and then reused, while
     * commentDialog is rebuilt on every long press.
     */
    private ChooseDialog deleteDialog, commentDialog, newsDialog;
    /**
     * reportMenu backs the top-bar menu for readers who are not the post's author, and deleteMenu
     * serves both the author's post and a user's own comment.
     */
    private String[] reportMenu = {"举报该帖"};
    private String[] deleteMenu = {"删除"};
    /**
     * ownerMenu is offered only to the post's author on another member's comment; reportOnlyMenu
     * is for comments that belong to neither the viewer nor the post.
     */
    private String[] ownerMenu = {"删除", "举报"};
    private String[] reportOnlyMenu = {"举报"};
    private View moreButton;
    /**
     * Either the explicit "fun_news_id" extra or the passed post's id; while it is null,
     * showEmptyView and hideEmptyView make no presenter call.
     */
    String newsId = null;
    FunNewsPresenter presenter;
    /**
     * The post or comment last tapped to start a reply; it is set only after requireLogin passes.
     */
    BaseItem selectedItem;

    FunNews news;
    AccusationDialog accusationDialog;
    QqEmoticonsKeyBoard emoticonsKeyboard;
    private int state;
    /**
     * Starts at 5 but is replaced by getPageLimit() in initViews before any page is requested.
     */
    private int pageSize = 5;
    private MultiTypeAdapter adapter;
    /**
     * A value of 2 focuses the comment box as soon as it is visible.
     */
    private int touchArea = 1;

    /**
     * Delegates to buildAdapter, which also keeps the adapter in a field so that getAdapter can
     * return it later.
     */
    @Override
    public RecyclerView.Adapter createAdapter(List objList) {
        return buildAdapter(objList);
    }

    /**
     * Returns the stored adapter, which stays null until createAdapter has run.
     */
    @Override
    public RecyclerView.Adapter getAdapter() {
        return hasMoreData();
    }

    /**
     * A plain tap starts a reply to the tapped item, an action tap goes to onItemAction, and a
     * long press opens the comment menu. Each of them casts the object to BaseItem.
     */
    @Override
    public void onItemClick(Object obj) {
        selectItem((BaseItem) obj);
    }

    @Override
    public void onItemClick(Object obj, int action) {
        onItemAction((BaseItem) obj, action);
    }

    @Override
    public void onItemLongClick(Object obj) {
        showItemMenu((BaseItem) obj);
    }

    /**
     * parseIntent must run before initViews, because initViews reads news and touchArea to decide
     * whether the keyboard is shown and focused.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseIntent(getIntent());
        EventBus.getDefault().register(this);
        hideLoadingState();
        accusationDialog = new AccusationDialog(this);
        initViews();
    }

    /**
     * When the intent or its bundle is missing, news and newsId stay null and the screen waits for
     * nothing.
     */
    private void parseIntent(Intent intent) {
        if (intent != null) {
            Bundle bundle = intent.getBundleExtra("bundle");
            if (bundle != null) {
                // Navigator sends "touch_area" with "fun_news_id" only, so it is read whether or
                // not a "fun_news" extra came along. A missing key keeps the default of 1.
                this.touchArea = bundle.getInt("touch_area", 1);
                if (bundle.get("fun_news") != null) {
                    // A failed cast or clone is swallowed and leaves news null, so the screen
                    // behaves as if only an id had been sent.
                    try {
                        FunNews news = (FunNews) bundle.get("fun_news");
                        this.news = news.clone();
                    } catch (Exception e) {
                    }
                }

                try {
                    this.newsId = bundle.getString("fun_news_id");
                    // An explicit id wins, and the post's own id is used only when the id extra is
                    // absent.
                    if(this.news != null && newsId == null) {
                        this.newsId = this.news.getId();
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Once presenter is null, later presenter callbacks that reach showEmptyView or hideEmptyView
     * skip their requests because of the null check.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        presenter.showLoading();
        this.presenter = null;
        this.news = null;
        this.deleteDialog = null;
        this.commentDialog = null;
        this.newsDialog = null;
        this.reportMenu = null;
        this.deleteMenu = null;
        this.reportOnlyMenu = null;
        this.selectedItem = null;
        this.accusationDialog = null;
        this.moreButton = null;
        this.adapter = null;
        this.emoticonsKeyboard = null;
        EventBus.getDefault().unregister(this);

        System.gc();
    }

    /**
     * Order matters here: the presenter and pageSize must be set before hideEmptyView at the end
     * of setup hands newsId to the presenter.
     */
    private void initViews() {
        showLoadingState();

        int bottomPadding = 0;

        setEmptyTip(null, "暂时还没有评论哦～～～", "", true);

        // Reserves 40 at the bottom of the list so the last rows are not covered by the comment
        // bar.
        bottomPadding = 40;

        super.setBottomPadding(bottomPadding);

        setTitleText("评论");

        presenter = new FunNewsPresenter(this);

        pageSize = getPageLimit();

        View topBar = LayoutInflater.from(this).inflate(R.layout.common_head_back_more_bar, null);
        moreButton = topBar.findViewById(R.id.more);
        moreButton.setOnClickListener(this);

        setTopBar(topBar);

        View bottomBar = LayoutInflater.from(this).inflate(R.layout.common_edit_view, null);
        setBottomBar(bottomBar);

        if (news != null) {
            selectItem(news);
        }

        hideEmptyView();

        // keyboardListener and focusListener are field initialisers, so they already exist when
        // the keyboard is set up here.
        emoticonsKeyboard = (QqEmoticonsKeyBoard) bottomBar.findViewById(R.id.ek_bar);
        emoticonsKeyboard.initKeyboard(this, keyboardListener);
        emoticonsKeyboard.setClickable(false);

        EmoticonsEditText editText;
        if (emoticonsKeyboard != null) {
            editText = emoticonsKeyboard.getEtChat();
            editText.setHint("评论");
            editText.setOnFocusChangeListener(focusListener);
            if(touchArea == 2) {
                editText.requestFocus();
            }
        }

        // Without a post in hand the keyboard stays hidden and a loading view shows until
        // showNewsLike delivers the post. With a post, the box is shown at once and the list uses
        // empty mode.
        if (news == null) {
            emoticonsKeyboard.setVisibility(View.GONE);
            setShowLoadingView(true);
            setAdapterEmptyMode(false);
            setHideRecyclerOnError(true);
        } else {
            emoticonsKeyboard.setVisibility(View.VISIBLE);
            setShowLoadingView(false);
            setAdapterEmptyMode(true);
            setHideRecyclerOnError(false);
        }

    }

    private QqEmoticonsKeyBoard.OnKeyBoardListener keyboardListener = new CommentSendListener(this);

    private View.OnFocusChangeListener focusListener = new FunNewsFocusListener(this);

    /**
     * A first-page load goes through hideEmptyView and the presenter, not straight to the comment
     * query.
     */
    @Override
    public void loadFirstPage() {
        hideEmptyView();
    }

    /**
     * Pages by the ts of the last row. For example, if the last comment has ts T, it calls
     * showReplies(T, pageSize, newsId). When the last row is the post itself, which happens when
     * there are no comments, nothing is requested.
     */
    @Override
    public void loadNextPage() {
        BaseItem comment = (BaseItem) getLastItem();
        if (comment != null && comment instanceof NewsComment) {
            NewsComment newsComment = (NewsComment) comment;
            if (newsComment != null) {
                presenter.showReplies(newsComment.getTs(), pageSize, newsId);
            }
        }
    }

    public MultiTypeAdapter hasMoreData() {
        return adapter;
    }

    /**
     * Maps each model class to its view holder: the post row uses FunNewsViewHolder and each
     * comment uses CommentViewHolderItem.
     */
    public MultiTypeAdapter buildAdapter(List<BaseItem> objList) {
        HashMap map = new HashMap<>();
        map.put(FunNews.class, FunNewsViewHolder.class);
        map.put(NewsComment.class, CommentViewHolderItem.class);
        adapter = new MultiTypeAdapter(this, objList, map);
        adapter.setItemEventListener(this);
        return adapter;
    }

    /**
     * A null response passes null to setListData rather than skipping the update.
     */
    @Override
    public void showCommentPage(PageResponse pageResponse) {
        if(pageResponse != null) {
            super.setListData(pageResponse.getResult());
        }else {
            super.setListData(null);
        }
    }

    /**
     * The toast appears only for a non-null message, but the tip with an error-click listener is
     * always shown, even for null.
     */
    @Override
    public void showToast(String str) {
        if (str != null) {
            ToastUtils.showToastMessage(this, str);
        }
        super.showTip(str, new FunNewsDetailErrorClickListener(this), null, false, "");
    }

    @Override
    public void showWarning(String str) {
        if (str != null) {
            ToastUtils.showToastMessage(this, str);
        }
    }

    @Override
    public void showTipText(String str) {
        if (str != null) {
            ToastUtils.showToastMessage(this, str);
        }
    }

    @Override
    public void showTopicName(String str) {
        if (str != null) {
            ToastUtils.showToastMessage(this, str);
        }
    }


    @Override
    public void showUserName(String str) {
        if (str != null) {
            ToastUtils.showToastMessage(this, str);
        }
    }

    /**
     * Raises the local comment count by one, posts the post with code 2 so listeners see the new
     * count, then reloads comments from the first page through showEmptyView.
     */
    @Override
    public void showShareText(String str) {
        if (str != null) {
            ToastUtils.showToastMessage(this, str);
        }

        if (this.news != null) {
            int count = this.news.getCommentCount();
            count++;
            this.news.setCommentCount(count);
            EventHelper.postNewsEvent(this.news, 2);
        }

        showEmptyView();
    }

    /**
     * Lowers the comment count and clamps it at zero, so a count of 0 stays 0 instead of becoming
     * -1. It then redraws the post row, posts code 2 and drops the comment's row.
     */
    @Override
    public void showComment(NewsComment newsComment, String str) {
        if (str != null) {
            ToastUtils.showToastMessage(this, str);
        }
        if (newsComment != null) {
            if (this.news != null) {
                int count = this.news.getCommentCount();
                count--;
                if (count < 0) {
                    count = 0;
                }
                this.news.setCommentCount(count);
                showNews(this.news);
                EventHelper.postNewsEvent(this.news, 2);
            }
            super.removeItem(newsComment);
        }
    }

    @Override
    public void showDate(String str) {
        if (str != null) {
            ToastUtils.showToastMessage(this, str);
        }
    }

    @Override
    public void showCount(String str) {
        if (str != null) {
            ToastUtils.showToastMessage(this, str);
        }
    }

    /**
     * Applies a like change locally. With likeOrNot true a count of 3 becomes 4 and isLikes
     * becomes 1; with false, 3 becomes 2 and isLikes becomes 0, while a count of 0 stays 0.
     * clickAble is set back to true in both cases, and the change is posted with code 4.
     */
    @Override
    public void showShareDialog(BaseItem baseItem, String str, boolean likeOrNot) {
        if (baseItem == null || adapter == null) {
            return;
        }

        if (baseItem != null) {
            if (baseItem instanceof FunNews) {
                if (str != null) {
                    ToastUtils.showToastMessage(this, str);
                }

                try {
                    FunNews funNews = (FunNews) baseItem;
                    int likeCount = funNews.getLikeCount();

                    if (likeOrNot) {
                        likeCount++;
                        funNews.setSingleLine(false);
                        funNews.setIsLikes(1);
                    } else {
                        likeCount--;
                        if (likeCount < 0) {
                            likeCount = 0;
                        }

                        funNews.setIsLikes(0);
                    }
                    funNews.setClickAble(true);
                    funNews.setLikeCount(likeCount);
                    showNews(funNews);
                    EventHelper.postNewsEvent(funNews, 4);
                } catch (Exception e) {
                    ExceptionUtil.logException(e);
                }
            }
        }
    }

    /**
     * Makes the post clickable again and redraws its row.
     */
    @Override
    public void showNewsText(FunNews funNews, String str) {
        if (str != null) {
            ToastUtils.showToastMessage(this, str);
        }

        funNews.setClickAble(true);
        showNews(funNews);
    }

    /**
     * Replaces the post's row in the list with the given object.
     */
    @Override
    public void showNews(FunNews funNews) {
        super.updateItem(funNews);
    }

    /**
     * Behaves like showToast, but the tip carries a retry listener.
     */
    @Override
    public void showTitle(String str) {
        if (str != null) {
            ToastUtils.showToastMessage(this, str);
        }
        super.showTip(str, new FunNewsDetailErrorRetryListener(this), null, false, "");
    }

    /**
     * setLoadType(0) followed by timestamp 0 restarts the comment list from its first page, and
     * nothing happens without both newsId and presenter.
     */
    @Override
    public void showEmptyView() {
        if (this.newsId != null && presenter != null) {
            setLoadType(0);
            presenter.showComments(0L, pageSize, this.newsId);
        }
    }

    /**
     * Passes newsId to presenter.showError; this is the path taken on first open and on
     * pull-to-refresh.
     */
    @Override
    public void hideEmptyView() {
        if (this.newsId != null && presenter != null) {
            presenter.showError(this.newsId);
        }
    }

    /**
     * Replaces news with the delivered post and redraws the top row. Status 2 switches to the
     * empty state, disables the more button and removes the bottom bar, while any other status
     * loads the first page of comments.
     */
    @Override
    public void showNewsLike(FunNews funNews) {
        if (null != funNews) {
            funNews.setSingleLine(false);
            this.news = funNews;
            updateTopItem(this.news);
            if (funNews.getStatus() == 2) {
                setShowLoadingView(true);
                setAdapterEmptyMode(false);
                setHideRecyclerOnError(true);
                showEmptyState(true);
                moreButton.setClickable(false);
                setBottomBar(null);
            } else {
                showEmptyView();
            }

        }

        // For status 2 this block does nothing, so the keyboard keeps whatever visibility
        // initViews gave it.
        if (funNews == null) {
            emoticonsKeyboard.setVisibility(View.GONE);
            setShowLoadingView(true);
            setAdapterEmptyMode(false);
            setHideRecyclerOnError(true);
        } else if (funNews.getStatus() != 2) {
            emoticonsKeyboard.setVisibility(View.VISIBLE);
            // the box was hidden until the post came, which took the focus that touch area 2 asked for
            if (touchArea == 2) emoticonsKeyboard.getEtChat().requestFocus();
            setShowLoadingView(false);
            setAdapterEmptyMode(true);
            setHideRecyclerOnError(false);
        }

    }

    /**
     * Shows the "deleted" dialog whose close and dismiss listeners take over from here, and posts
     * the post with code 1.
     */
    @Override
    public void showNewsReply(FunNews funNews, String s) {
        DialogHelper.showDialogWithDismissListener(this.getActivity(),
                getString(R.string.dialog_title), "趣闻删除成功", "知道了", "", true, true, new FunNewsDetailCloseListener(this), null, new FunNewsDetailDismissListener(this));
        if (funNews != null) {
            EventHelper.postNewsEvent(funNews, 1);
        }
    }

    @Override
    public void showNewsShare(FunNews funNews, String s) {
        if (s != null) {
            ToastUtils.showToastMessage(this, s);
        }
    }

    /**
     * Shows the loading dialog, and onLoadComplete cancels it.
     */
    @Override
    public void onRefreshComplete() {
        showLoadingDialog();
    }

    @Override
    public void onLoadComplete() {
        cancleLoadingDialog();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * 选中item
     */
    public void selectItem(BaseItem object) {
        // The hint is reset first so that a previous reply target's nickname does not stay in the
        // box.
        if (emoticonsKeyboard != null) {
            emoticonsKeyboard.getEtChat().setHint("评论");
        }
        // Tapping a comment makes it the reply target and shows "回复:" followed by its author's
        // nickname. Tapping the post targets the post. Both force the soft keyboard up, and any
        // exception is swallowed.
        if (object instanceof NewsComment) {
            try {
                if (LoginHelper.requireLogin(this.getActivity(), true)) {
                    NewsComment newsComment = (NewsComment) object;
                    Member member = newsComment.getCommentsMember();
                    if (member != null && !TextUtils.isEmpty(member.getNickname())) {
                        if (emoticonsKeyboard != null) {
                            emoticonsKeyboard.getEtChat().setHint("回复:" + member.getNickname());
                        }
                    }
                    String memberId = LoginHelper.getUser(this).getMember_id();
                    String userId = newsComment.getAuthorId();
                    this.selectedItem = object;
                    KeyboardUtils.toggleKeyboardForced(this);
                    emoticonsKeyboard.requestFocus();
                }
            } catch (Exception e) {
            }
        } else if (object instanceof FunNews) {
            try {
                if (LoginHelper.requireLogin(this.getActivity(), true)) {
                    this.selectedItem = object;
                    KeyboardUtils.toggleKeyboardForced(this);
                    emoticonsKeyboard.requestFocus();
                }
            } catch (Exception e) {
            }
        }

    }

    /**
     * 显示item菜单
     */
    public void showItemMenu(BaseItem object) {
        // Only comments get a long-press menu, so a long press on the post row does nothing.
        if (LoginHelper.requireLogin(getActivity(), true)) {
            if (object instanceof NewsComment) {
                showCommentMenu((NewsComment) object);
            }
        }
    }

    /**
     * With viewer U, comment author A and post author P: when U differs from both A and P it shows
     * report only. When U equals P and A differs, it shows delete and report. When U equals A it
     * shows delete. If U, P and A are all the same, the first two tests fail and the delete-only
     * menu appears. Nothing is shown when the user or the comment's member is null.
     */
    private void showCommentMenu(NewsComment newsComment) {
        if (newsComment != null && LoginHelper.requireLogin(getActivity(), true)) {
            User user = LoginHelper.getUser(this);
            Member member = newsComment.getCommentsMember();
            if (user != null && member != null) {
                String userId = user.getMember_id();
                String memberId = newsComment.getAuthorId();
                String newsAuthorId = null;
                if (this.news != null) {
                    newsAuthorId = this.news.getAuthorId();
                }

                if (userId != null && !userId.equals(memberId) && !userId.equals(newsAuthorId)) {
                    showOthersCommentMenu(newsComment);
                } else if (newsAuthorId != null && newsAuthorId.equals(userId) && !newsAuthorId.equals(memberId)) {
                    showAuthorCommentMenu(newsComment);
                } else if (memberId != null && memberId.equals(userId)) {
                    showSelfCommentMenu(newsComment);
                }
            }
        }
    }

    private void showNewsMenu(FunNews funNews) {
        newsDialog = new ChooseDialog(this, deleteMenu, R.color.colorRed);
        newsDialog.setOnChooseListener(new FunNewsDeleteChooseListener(this, funNews));
        newsDialog.show();
    }

    private void showSelfCommentMenu(NewsComment newsComment) {
        commentDialog = new ChooseDialog(this, deleteMenu, R.color.colorRed);
        commentDialog.setOnChooseListener(new FunNewsCommentDeleteChooseListener(this, newsComment));
        commentDialog.show();
    }

    private void showOthersCommentMenu(NewsComment newsComment) {
        commentDialog = new ChooseDialog(this, reportOnlyMenu, R.color.colorRed);
        commentDialog.setOnChooseListener(new FunNewsCommentAccuseChooseListener(this, newsComment));
        commentDialog.show();
    }

    private void showAuthorCommentMenu(NewsComment newsComment) {
        commentDialog = new ChooseDialog(this, ownerMenu, R.color.colorRed);
        commentDialog.setOnChooseListener(new CommentMenuListener(this, newsComment));
        commentDialog.show();
    }

    /**
     * Action 1 toggles the like, choosing the branch from this.news's like state while passing the
     * tapped post. Action 2 opens the post's topic. Other actions and items that are not posts are
     * ignored, and every action needs a login first.
     */
    public void onItemAction(BaseItem baseItem, int action) {
        if (!LoginHelper.requireLogin(getActivity(), true)) {
            return;
        }
        if(baseItem instanceof FunNews) {
            FunNews news = (FunNews) baseItem;
            switch (action) {
                case 1:
                    if(this.news.getIsLikes() == AgreeState.AGREE.getStateInt()) {
                        presenter.showFavoriteResult(news);
                    }else {
                        presenter.showNews(news);
                    }
                    break;
                case 2:
                    Navigator.openTopicDetailByName(this, ((FunNews) baseItem).getSpanName());
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the top bar's more button is handled.
        switch (v.getId()) {
            case R.id.more: {
                if (!LoginHelper.requireLogin(getActivity(), true)) {
                    return;
                }
                showMoreMenu();
            }
            break;
        }
    }

    /**
     * When the post, the user or the author id is unknown, or the viewer is not the author, the
     * report menu is shown; only the author gets the delete menu. Each dialog is built once, and
     * it is not shown again while it is already showing.
     */
    public void showMoreMenu() {
        User user = LoginHelper.getUser(this);
        if (this.news == null || user == null || this.news.getAuthorId() == null || !this.news.getAuthorId().equals(user.getMember_id())) {
            if (deleteDialog == null) {
                deleteDialog = new ChooseDialog(this, reportMenu, R.color.colorRed);
                deleteDialog.setOnChooseListener(
                        new FunNewsReportMenuListener(this)
                );
            }
            if (!deleteDialog.isShowing()) {
                deleteDialog.show();
            }
        } else {
            if (newsDialog == null) {
                newsDialog = new ChooseDialog(this, deleteMenu, R.color.colorRed);
                newsDialog.setOnChooseListener(
                        new FunNewsDeleteMenuListener(this)
                );
            }
            if (!newsDialog.isShowing()) {
                newsDialog.show();
            }
        }
    }

    /**
     * Runs on the main thread, and only position 30000 causes a refresh; other positions are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventReceive(StatefulEvent event) {
        if (event == null)
            return;

        switch (event.getPosition()) {
            case 30000:
                onRefresh();
                break;
        }
    }

}
