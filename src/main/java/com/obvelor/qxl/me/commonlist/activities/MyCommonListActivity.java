/*
 * Shows one of three personal lists: questions, answers (NewsComment rows) or shared FunNews,
 * chosen by the int "me_common_list_type" in the intent's "bundle" extra. hasMoreData reads that
 * type, and requestData sends lastTs and pageSize to the matching CommonListPresenter loader.
 * Results come back through the CommonListView callbacks, such as showItems, onActionDone,
 * onLikeChanged and openPage. Paging uses the timestamp of the last shown item as the cursor, and
 * onRefresh resets it to 0. Row clicks, delete confirms and event-bus ValueEvents update or remove
 * rows in the MultiTypeAdapter built by buildAdapter.
 */
package com.obvelor.qxl.me.commonlist.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.obvelor.qxl.common.activities.BaseRefreshActivity;
import com.obvelor.qxl.common.adapters.ItemEventListener;
import com.obvelor.qxl.common.adapters.MultiTypeAdapter;
import com.obvelor.qxl.common.events.EventHelper;
import com.obvelor.qxl.common.events.StatefulEvent;
import com.obvelor.qxl.common.events.ValueEvent;
import com.obvelor.qxl.common.models.BaseItem;
import com.obvelor.qxl.common.models.type.AgreeState;
import com.obvelor.qxl.common.util.DialogHelper;
import com.obvelor.qxl.common.util.ExceptionUtil;
import com.obvelor.qxl.common.util.Navigator;
import com.obvelor.qxl.common.util.ToastUtils;
import com.obvelor.qxl.me.commonlist.presenter.CommonListPresenter;
import com.obvelor.qxl.me.commonlist.viewholder.MyAnswerViewHolder;
import com.obvelor.qxl.me.commonlist.viewholder.MyFunNewsViewHolder;
import com.obvelor.qxl.me.commonlist.viewholder.MyQuestinViewHolder;
import com.obvelor.qxl.xiaoquan.ask.models.XiaoQQuestion;
import com.obvelor.qxl.xiaoquan.funnews.models.FunNews;
import com.obvelor.qxl.xiaoquan.funnews.models.NewsComment;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.HashMap;
import java.util.List;

public class MyCommonListActivity extends BaseRefreshActivity implements ItemEventListener, CommonListView {
    private Context context;
    /**
     * Package-private so the Delete*Listener classes in this package can call the presenter
     * directly.
     */
    CommonListPresenter presenter;
    /**
     * Paging cursor handed to every load. 0 asks for the first page; otherwise it holds the
     * timestamp of the last shown item, set in loadNextPage.
     */
    private long lastTs;
    /**
     * Set only by buildAdapter. onActionDone and onLikeChanged do nothing to rows while it is
     * still null.
     */
    private MultiTypeAdapter adapter;
    private int pageSize = 10;
    /**
     * 0 is questions, 1 is answers, 2 is shares. It stays 0 until hasMoreData reads the intent,
     * and requestData ignores any other value.
     */
    private int listType = 0;
    private String[] typeNames = {"提问", "我的回答", "我的分享"};
    private String emptyTip = "";

    /**
     * Delegates to buildAdapter, so the adapter handed to the base class is also kept in the
     * adapter field that the row updates use.
     */
    @Override
    public RecyclerView.Adapter createAdapter(List list) {
        return buildAdapter(list);
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        return getListAdapter();
    }

    @Override
    public void onItemClick(Object o) {
        // Casts without checking, so a row that is not a BaseItem throws ClassCastException here.
        openItem((BaseItem) o);
    }

    @Override
    public void onItemClick(Object o, int i) {
        // The int is the row's event code, which handleItemAction switches on (0, 1, 2001 to
        // 2003).
        handleItemAction((BaseItem) o, i);
    }

    @Override
    public void onItemLongClick(Object o) {
        longPressItem((BaseItem) o);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // The presenter must exist before hasMoreData runs, because that method calls requestData,
        // which uses it.
        presenter = new CommonListPresenter(this);
        super.initView();
        super.initEventBus();
        hasMoreData();
    }

    /**
     * Reads the list type and starts the first load. For types 0 to 2 it requests data and sets
     * the title and the empty-state tip; for any other value it only shows a "暂无数据" tip. A missing
     * "bundle" extra makes getBundleExtra return null and getInt throw, and the catch turns that
     * into a "数据操作失败" tip.
     */
    public void hasMoreData() {
        Intent intent = getIntent();
        try {
            Bundle bundle = intent.getBundleExtra("bundle");
            this.listType = bundle.getInt("me_common_list_type");
            switch (listType) {
                case 0://提问列表
                    // listType is already assigned at this point, so requestData dispatches to the
                    // question loader.
                    requestData();
                    setTitleText("提问");
                    emptyTip = "暂无提问";
                    setEmptyTip(new QuestionEmptyListener(this), "需要帮忙，请点击发起提问", "发起提问", true);
                    break;
                case 1://我的回答
                    requestData();
                    setTitleText("我的回答");
                    emptyTip = "暂无我的回答";
                    // Unlike types 0 and 2, this passes no click listener and empty button text.
                    setEmptyTip(null, "很多人等着你帮忙呢", "", true);
                    break;
                case 2://我的分享
                    requestData();
                    setTitleText("我的分享");
                    emptyTip = "暂无我的分享";
                    setEmptyTip(new AnswerEmptyListener(this), "亲，您还没分享过趣闻\n点击发布您的趣闻～～", "发布趣闻", true);
                    break;
                default:
                    showTip("暂无数据", null, null, true, "");
                    break;
            }
        } catch (Exception e) {
            ExceptionUtil.logException(e);
            showTip("数据操作失败", null, null, true, "");
        }
    }

    /**
     * Starts again from the first page: lastTs goes back to 0 before the request, so the loader
     * does not continue from the old cursor. ErrorRetryListener and a ValueEvent with position 3
     * also land here.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        lastTs = 0;
        requestData();
    }

    /**
     * 根据列表类型加载数据
     */
    public void requestData() {
        switch (listType) {
            case 0:
                presenter.loadQuestions(lastTs, pageSize);// 加载数据
                break;
            case 1:
                presenter.loadAnswers(lastTs, pageSize);// 加载数据
                break;
            case 2:
                presenter.loadShares(lastTs, pageSize);// 加载数据
                break;
            default:
                break;
        }

    }

    @Override
    public void loadFirstPage() {

    }

    @Override
    public void loadNextPage() {
        // The cursor comes from the last row's own timestamp, which differs per model: FunNews and
        // XiaoQQuestion use getAddTs, while NewsComment uses getTs. For example, a last FunNews
        // with addTs 1500 sets lastTs to 1500 and requests the next page with 1500 as the cursor.
        BaseItem item = (BaseItem) getLastItem();
        if (item == null) {
            // With no rows there is no cursor, so null goes to the base list instead of a request.
            super.setListData((List) null);
        } else {
            if (item != null) {
                try {
                    if (item instanceof FunNews) {
                        lastTs = ((FunNews) item).getAddTs();
                    } else if (item instanceof XiaoQQuestion) {
                        lastTs = ((XiaoQQuestion) item).getAddTs();
                    } else if (item instanceof NewsComment) {
                        lastTs = ((NewsComment) item).getTs();
                    } else {
                        // Any other row type has no known timestamp, so no request is made.
                        return;
                    }
                } catch (Exception e) {
                    ExceptionUtil.logException(e);
                    // A failing getter also stops paging without a request.
                    return;
                }
                requestData();
            }
        }
    }

    public MultiTypeAdapter getListAdapter() {
        return adapter;
    }

    /**
     * Maps each model class to its view holder class so MultiTypeAdapter can pick a holder per
     * row: FunNews uses MyFunNewsViewHolder, XiaoQQuestion uses MyQuestinViewHolder, and
     * NewsComment uses MyAnswerViewHolder. The activity is set as the item listener so row taps
     * reach the onItemClick overloads. Each call replaces the stored adapter.
     */
    public MultiTypeAdapter buildAdapter(List<BaseItem> mData) {
        HashMap builders = new HashMap<>();
        builders.put(FunNews.class, MyFunNewsViewHolder.class);
        builders.put(XiaoQQuestion.class, MyQuestinViewHolder.class);
        builders.put(NewsComment.class, MyAnswerViewHolder.class);
        adapter = new MultiTypeAdapter(onShow(), mData, builders);
        adapter.setItemListener(this);
        return adapter;
    }

    @Override
    public void showItems(List<BaseItem> itemsResponse) {
        // Hands the loaded page to the base class list.
        super.setListData(itemsResponse);
    }

    @Override
    public void showMessage(String message) {

    }

    /**
     * Handles a finished delete. It closes the loading dialog shown by the Delete*Listener, posts
     * the matching model event with code 1 (the code onEventReceive treats as removal) and drops
     * the row. A null item or a null adapter only closes the dialog; other item types are neither
     * posted nor removed.
     */
    @Override
    public void onActionDone(BaseItem item) {
        cancleLoadingDialog();
        if (item != null) {
            try {
                if (adapter != null) {
                    if (item instanceof FunNews) {
                        EventHelper.postNewsEvent((FunNews) item, 1);
                        removeItem(item);
                    } else if (item instanceof NewsComment) {
                        EventHelper.postCommentEvent((NewsComment) item, 1);
                        removeItem(item);
                    } else if (item instanceof XiaoQQuestion) {
                        EventHelper.postQuestionEvent((XiaoQQuestion) item, 1);
                        removeItem(item);
                    }
                }
            } catch (Exception e) {
                ExceptionUtil.logException(e);
            }
        }
    }

    @Override
    public void onLikeChanged(BaseItem baseItem, boolean newState) {
        if (baseItem != null && adapter != null && baseItem != null) {
            if (baseItem instanceof FunNews) {
                try {
                    FunNews item = (FunNews) baseItem;
                    int count = item.getLikeCount();
                    if (newState) {
                        count++;
                        item.setIsLikes(1);
                    } else {
                        count--;
                        item.setIsLikes(0);
                    }
                    item.setClickAble(true);// 可以点赞和踩了
                    item.setLikeCount(count);
                    updateItem(item);
                    EventHelper.postNewsEvent(item, 4);
                } catch (Exception e) {
                    ExceptionUtil.logException(e);
                }
            }
        }
    }

    @Override
    public void onLoadStart() {
        showLoadingDialog();
    }

    @Override
    public void onLoadEnd() {
        cancleLoadingDialog();
    }

    /**
     * Clears the refresh, the dialog and the loading state first, whatever the code, then picks by
     * error code. 30002 shows an error tip whose retry refreshes, 30003 shows value as a toast,
     * and other codes do nothing more.
     */
    @Override
    public void openPage(String value, int errorCode) {
        stopLoading();
        cancleLoadingDialog();
        hideLoadingState();
        switch (errorCode) {
            case 30002:
                showTip(value, new ErrorRetryListener(this), null, false, "");
                break;
            case 30003:
                ToastUtils.showToastMessage(onShow(), value);
                break;
        }
    }

    @Override
    public Activity onShow() {
        return this;
    }

    /**
     * 打开列表项事件
     */
    public void openItem(BaseItem item) {
        if (item != null) {
            if (item instanceof FunNews) {
                FunNews funNews = (FunNews) item;
                if (funNews != null) {// 跳转到详情界面
                    openItemAction(item, 1);
                }
            } else if (item instanceof NewsComment) {// 跳转到问答详情界面
                NewsComment comment = (NewsComment) item;
                if (comment != null) {
                    Navigator.openAskDetail(onShow(), comment.getObjectId());
                }
            } else if (item instanceof XiaoQQuestion) {
                XiaoQQuestion question = (XiaoQQuestion) item;
                if (question != null) {
                    Navigator.openAskDetail(onShow(), question.getId());
                }
            }
        }
    }

    /**
     * 长按操作
     */
    public void longPressItem(BaseItem item) {

    }

    /**
     * 列表项中的事件
     */
    public void handleItemAction(BaseItem item, int eventCode) {
        if (item != null) {
            switch (eventCode) {
                case 0://评论
                    openItemAction(item, 2);
                    break;
                case 1:// 点赞/踩
                    if (item instanceof FunNews) {
                        FunNews funNews = (FunNews) item;
                        showLoadingDialog();
                        // A row already in the AGREE state is unliked, and any other state is
                        // liked. The loading dialog is shown before either call.
                        if (funNews.getIsLikes() == AgreeState.AGREE.getStateInt()) { // 已经点赞
                            presenter.unlikeNews(funNews);
                        } else {
                            presenter.likeNews(funNews);
                        }
                    }
                    break;
                case 2001:// 删除资讯
                    if (item instanceof FunNews) {
                        FunNews news = (FunNews) item;
                        if (news != null) {
                            // Nothing is deleted here: the listener passed to the confirm dialog
                            // starts the delete when clicked.
                            DialogHelper.showConfirmWithTitle(onShow(), "是否删除趣闻?", new DeleteNewsListener(this, news));
                        }
                    }
                    break;
                case 2002:// 删除评论
                    if (item instanceof NewsComment) {
                        final NewsComment newsComment = (NewsComment) item;
                        if (newsComment != null) {
                            DialogHelper.showConfirmWithTitle(onShow(), "是否删除回复?", new DeleteCommentListener(this, newsComment));
                        }
                    }
                    break;
                case 2003://删除问答
                    if (item instanceof XiaoQQuestion) {
                        final XiaoQQuestion question = (XiaoQQuestion) item;
                        if (question != null) {
                            DialogHelper.showConfirmWithTitle(onShow(), "是否删除问答?", new DeleteQuestionListener(this, question));
                        }
                    }
                    break;
            }
        }
    }

    /**
     * 打开新闻详情等界面
     */
    private void openItemAction(BaseItem item, int action) {
        // Action 1 comes from openItem, and action 2 comes from event code 0 in handleItemAction.
        Navigator.openFunNewsDetailWithArea(MyCommonListActivity.this, item, action);
    }

    // 处理事件
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventReceive(ValueEvent event) {
        // Runs on the main thread via the Subscribe annotation and only handles FunNews,
        // NewsComment and XiaoQQuestion data. Position 1 removes the row, 2 and 4 redraw it, 3
        // reloads from the first page, and 6 copies a question's browse count; other positions are
        // ignored.
        if (event != null) {
            if (event.getData() != null && (event.getData() instanceof FunNews || event.getData() instanceof NewsComment || event.getData() instanceof XiaoQQuestion)) {
                if (event.getData() instanceof BaseItem) {
                    BaseItem item = (BaseItem) event.getData();
                    if (item != null) {
                        switch (event.getPosition()) {
                            case 1:// 删除值
                                removeItem(item);
                                break;
                            case 2:// 修改值
                                updateItem(item);
                                break;
                            case 3:
                                onRefresh();
                                break;
                            case 4:// 点击事件（点赞等）
                                updateItem(item);
                                break;
                            case 6:// 浏览
                                if (event.getData() instanceof XiaoQQuestion) {
                                    XiaoQQuestion request = (XiaoQQuestion) event.getData();
                                    // The event may carry a different instance, so the row is
                                    // found with indexOf, which compares by equals. Only the
                                    // browse count is copied onto the list's own object before
                                    // redrawing it.
                                    int index = dataList.indexOf(request);
                                    if (index != -1) {
                                        XiaoQQuestion postionCall = (XiaoQQuestion) dataList.get(index);
                                        if (postionCall != null) {
                                            postionCall.setBrowseCount(request.getBrowseCount());
                                            updateItem(postionCall);
                                        }
                                    }
                                }
                                break;
                        }
                    }
                }

            }
        }
    }

    /**
     * 接收系统事件
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventReceive(StatefulEvent event) {
        if (event != null) {
            // Code 30003, the same code openPage shows as a toast, closes this screen.
            if (event.getPosition() == 30003) {
                finish();
            }
        }
    }
}
