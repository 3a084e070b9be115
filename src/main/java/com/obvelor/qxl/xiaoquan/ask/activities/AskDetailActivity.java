/*
 * Shows one question and its answers in a refreshable list. onCreate reads the question id from
 * the launch intent and asks AskPresenter for the detail, and answers then page by timestamp.
 * Results come back through the view callbacks: updateItems merges rows by loadMode, and
 * onDataLoaded builds the adapter and captures the question row. The shared items list is read
 * with the question at index 0 and answers after it. Other callbacks patch likes, follow state,
 * removed answers and the answer-count title in place, and EventBus events keep the count and rows
 * in step with changes posted elsewhere.
 */
package com.obvelor.qxl.xiaoquan.ask.activities;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.activities.BaseRefreshActivity2;
import com.obvelor.qxl.common.adapters.ItemEventListener;
import com.obvelor.qxl.common.adapters.MultiTypeAdapter;
import com.obvelor.qxl.common.events.EventHelper;
import com.obvelor.qxl.common.events.ValueEvent;
import com.obvelor.qxl.common.models.BaseItem;
import com.obvelor.qxl.common.models.EmptyData;
import com.obvelor.qxl.common.models.User;
import com.obvelor.qxl.common.util.DialogHelper;
import com.obvelor.qxl.common.util.ExceptionUtil;
import com.obvelor.qxl.common.util.LoginHelper;
import com.obvelor.qxl.common.util.Navigator;
import com.obvelor.qxl.common.util.ToastUtils;
import com.obvelor.qxl.common.widgets.accusation.AccusationDialog;
import com.obvelor.qxl.common.widgets.dialog.ChooseDialog;
import com.obvelor.qxl.common.widgets.xrecyclerview.XRecyclerView;
import com.obvelor.qxl.xiaoquan.ask.models.AskDetailAnswer;
import com.obvelor.qxl.xiaoquan.ask.models.AskDetailQuestion;
import com.obvelor.qxl.xiaoquan.ask.models.XiaoQQuestion;
import com.obvelor.qxl.xiaoquan.ask.presenter.AskPresenter;
import com.obvelor.qxl.xiaoquan.ask.viewholder.AskDetailAnswerViewHolder;
import com.obvelor.qxl.xiaoquan.ask.viewholder.AskDetailQuestinViewHolder;
import com.obvelor.qxl.xiaoquan.ask.weiget.AskDetailDialog;
import com.obvelor.qxl.xiaoquan.funnews.models.NewsComment;

import de.greenrobot.event.ThreadMode;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * 问答详情页面
 */
public class AskDetailActivity extends BaseRefreshActivity2<BaseItem> implements AskDetailView, AskDetailDialog.DialogActionListener {

    /**
     * 问答ID
     */
    private static final String ASK_ID = "askId";

    @Bind(R.id.cancel)
    ImageView cancel;

    @Bind(R.id.more)
    ImageView more;

    @Bind(R.id.title)
    TextView title;

    @Bind(R.id.top)
    RelativeLayout top;

    @Bind(R.id.btn_layout)
    LinearLayout btnLayout;

    @Bind(R.id.btn_answer)
    Button btnAnswer;




    /**
     * Taken from the first row by onDataLoaded; while it is null, onRefresh reloads the whole
     * detail, the more button does nothing and the answer button only shows an error toast.
     */
    AskDetailQuestion question;

    AskDetailAnswer    answer;

    /**
     * 回答数量
     */
    int commentCount = 0;

    /**
     * Handed to each adapter onDataLoaded builds, so row events reach this activity.
     */
    private ItemEventListener itemClickListener=new AskDetailItemClickListener(this);

    /**
     * 问答对话框
     */
    ChooseDialog optionDialog;

    /**
     * 问答菜单
     */
    private ChooseDialog otherMenuDialog;

    /**
     * 举报对话框
     */
    private ChooseDialog reportDialog;

    private ChooseDialog answerMenuDialog;

    /**
     * Built on first use in onDetailMore and reused; shown only to the question's author.
     */
    private ChooseDialog ownerMenuDialog;

    String[] deleteOptions      = {"删除"};
    private String[] answerOptions      = {"删除", "举报"};
    private String[] reportOptions      = {"举报"};
    private String[] deleteQuestionOptions = { "删除问题" };
    private String[] contentReportOptions  = { "内容举报" };

    AskPresenter presenter;

    MultiTypeAdapter adapter;

    private AskDetailDialog answerDialog;

    private List<BaseItem> dataList;


    private String pendingText   = "";

    String askId;

    /**
     * Answer paging cursor: reset to 0 by onRefresh, otherwise set to the ts of the last loaded
     * answer.
     */
    private long timestamp;

    private int pageIndex	= 0;

    AccusationDialog accusationDialog;

    /**
     * The same object as this, used as the context for each ChooseDialog.
     */
    Activity activity2;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.xiaoquan_ask_detail_activity);
        activity2 = this;
        initRecyclerView((XRecyclerView) findViewById(R.id.content));
        ButterKnife.bind(this);
        presenter = new AskPresenter(this);
        super.initView();
        super.initEventBus();
        // The pop window shown here over the list is dismissed by onDataLoaded once data arrives.
        showPopWindow(top, recyclerView);
        try {
            // The id travels in a nested bundle under the extra "bundle"; if that bundle is
            // missing or reading it throws, an error pop is shown and onCreate returns before any
            // request, leaving accusationDialog null.
            Bundle bundle1 = getIntent().getBundleExtra("bundle");
            if (bundle1 == null) {
                showPopMsg("获取问答失败", true);
                return;
            }
            askId = bundle1.getString("ask_detail_id");
        } catch (Exception e) {
            ExceptionUtil.logException(e);
            showPopMsg("获取问答失败", true);
            return;
        }
        presenter.loadQuestionDetail(askId, pageSize);
        accusationDialog = new AccusationDialog(this);


    }



    /**
     * 举报菜单信息的显示
     */
    final void showReportDialog() {
        // Built once and reused; show is skipped while the dialog is already on screen.
        if (reportDialog == null) {
            reportDialog = new ChooseDialog(activity2, reportOptions, R.color.colorRed);
            reportDialog.setOnChooseListener(new AnswerReportMenuListener(this));
        }
        if (!reportDialog.isShowing()) {
            reportDialog.show();
        }
    }

    /**
     * 展示答案菜单信息
     */
    final void showAnswerMenu() {
        if (answerMenuDialog == null) {
            answerMenuDialog = new ChooseDialog(activity2, answerOptions, R.color.colorRed);
            answerMenuDialog.setOnChooseListener(new AnswerMoreMenuListener(this));
        }
        if (!answerMenuDialog.isShowing()) {
            answerMenuDialog.show();
        }
    }
    //==============UI operations
    @Override
    public void removeItemAt(int position) {
        // Sets only the title, from a count: 0 or less gives the no-answers text, and 3 gives
        // "共有3个回答".
        String str = "暂无回答";
        if (position > 0) {
            str = "共有" + position + "个回答";
        }
        title.setText(str);
    }
    @Override
    public void setItems(List<BaseItem> items) {
        // Hands the rows to onDataReceived before closing the loading dialog.
        onDataReceived(items);
        cancleLoadingDialog();
    }

    @Override
    public void addItem(BaseItem item) {
    }

    @Override
    public void removeItem(BaseItem item) {
    }

    @Override
    public void showEmpty() {
        if(answerDialog != null && !answerDialog.isShowing()) {
            answerDialog.dismiss();
        }
    }

    @Override
    public void scrollToItem(int position) {

        // An out-of-range position throws inside the try and is only logged, so no request is
        // sent.
        try {
            // Reads the follow state of the item at position and sends it to toggleFollow (the
            // follow toggle); only a question item triggers the request.
            BaseItem obj = items.get(position);
            if (obj instanceof AskDetailQuestion) {
                AskDetailQuestion oQuestion = (AskDetailQuestion)obj;
                int iFollow = oQuestion.isFollows();
                presenter.toggleFollow(askId, iFollow);
            }
        } catch (Exception e) {
            ExceptionUtil.logException(e);
        }
    }

    @Override
    public void setPageIndex(int isFollow) {
        // Stores the returned follow state on the row at index 0; if that row is not a question,
        // the cast throws and is logged, and the loading dialog still closes.
        try {
            ((AskDetailQuestion) items.get(0)).setIsFollows(isFollow);
            adapter.notifyItemChanged(1);
        } catch (Exception e) {
            ExceptionUtil.logException(e);
        }
        cancleLoadingDialog();
    }

    @Override
    public void setItem(int likeCount, BaseItem item) {
        cancleLoadingDialog();
        // Treats likeCount as the new like state of an answer, not as a count: it is stored as
        // isLikes and the shown count moves by one.
        if (items == null || item == null) return;
        if(item instanceof AskDetailAnswer){
            if (items != null && item != null) {
                int index = items.indexOf(item);
                // indexOf matches by equals, so an answer not in the list (index -1) changes
                // nothing.
                if (index != -1) {
                    AskDetailAnswer answer = (AskDetailAnswer)item;
                    if (answer != null) {
                        try {
                            answer.setIsLikes(likeCount);
                            int iTapNum = answer.getLikeCount();
                            if (likeCount == 1) {
                                iTapNum++;
                            } else {
                                iTapNum--;
                            }
                            // Example: 5 likes with state 1 give 6, and with state 0 give 4; 0
                            // likes with state 0 give -1, which is clamped to 0.
                            iTapNum = iTapNum < 0 ? 0 : iTapNum;
                            answer.setLikeCount(iTapNum);
                            items.set(index, answer);
                            adapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            ExceptionUtil.logException(e);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void reload() {
        onRefresh();
    }

    @Override
    public boolean canEditAnswer(AskDetailQuestion question, AskDetailAnswer answer) {
        // True only when the answer has a member whose id, as a string, is the signed-in user's; a
        // null answer or member gives false.
        return answer != null && answer.getCommentsMember() != null
                && LoginHelper.isCurrentUser(onShow(),
                        String.valueOf(answer.getCommentsMember().getMemberId()));
    }

    @Override
    public void updateItem(BaseItem item) {
        cancleLoadingDialog();
        if (items == null || item == null) return;
        if(item instanceof AskDetailAnswer){
            if (items != null && item != null) {
                AskDetailAnswer answer = (AskDetailAnswer)item;
                if (answer != null) {
                    // Posts the removed answer as a NewsComment event with position 1, the
                    // position onEventReceive counts as a removal, then drops the row from items.
                    NewsComment newsComment = new NewsComment(answer);
                    EventHelper.postCommentEvent(newsComment, 1);
                    items.remove(answer);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void hideLoading() {
        cancleLoadingDialog();
        // Runs after a question is deleted: it closes the loading dialog, shows a success dialog
        // wired to CloseClickListener and DismissFinishListener, and posts the question as an
        // XiaoQQuestion event with position 1.
        DialogHelper.showDialogWithDismissListener(onShow(), getString(R.string.dialog_title), "问题删除成功",
                "知道了", "", true, true, new CloseClickListener(this), null,
                new DismissFinishListener(this));

        if (question.getQuestion() != null) {
            XiaoQQuestion oQuestion = new XiaoQQuestion(question.getQuestion());
            EventHelper.postQuestionEvent(oQuestion, 1);
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Restarts paging from timestamp 0; when the question is known only the answers reload, in
        // mode 0, otherwise the whole detail is requested again.
        timestamp = 0;
        if (question != null) {
            presenter.loadAnswers(question, timestamp, pageSize, askId, 0);
        } else {
            presenter.loadQuestionDetail(askId, pageSize);
        }
    }

    @Override
    public void updateItems(List<BaseItem> items) {
        // loadMode 0 replaces the list, 1 appends a further page at the end, and 2 inserts the
        // rows right after the question row at index 0.
        if (loadMode == 0) {
            // A first page with fewer than two rows, such as the question alone, gets an EmptyData
            // placeholder, and the passed list itself is changed.
            if (items != null && items.size() < 2) {
                EmptyData emptyData = new EmptyData();
                emptyData.setMsg("暂时还没有回复哦～～～");
                emptyData.setIs_show_img(true);
                items.add(emptyData);
            }
            this.items = items;
        } else if (loadMode == 1) {
            this.items.addAll(this.items.size(), items);
        } else if (loadMode == 2) {
            if (this.items != null && !this.items.isEmpty()) {
                // The placeholder is removed only when new rows arrive, so an empty mode 2 result
                // keeps it.
                if (items != null && items.size() > 0) {
                    // 有新回答时移除空数据占位
                    Iterator<BaseItem> iterator = this.items.iterator();
                    while (iterator.hasNext()) {
                        if (iterator.next() instanceof EmptyData) {
                            iterator.remove();
                        }
                    }
                }
            }
            this.items.addAll(1, items);
        }
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Skipped once noMoreData is set; the next page is keyed on the ts of the last row and
        // uses mode 1.
        if (!noMoreData) {
            if (items != null && !items.isEmpty()) {
                try {
                    // When the last row is not an answer, such as the placeholder, the cast throws
                    // and is logged, and the previous timestamp is reused.
                    timestamp = ((AskDetailAnswer) items.get(items.size()-1)).getTs();
                } catch (Exception e) {
                    ExceptionUtil.logException(e);
                }
            }
            presenter.loadMoreAnswers(timestamp, pageSize, askId, 1);
        }
    }

    @Override
    public void onDataLoaded(int ret) {
        if (this.items == null) return;
        dismissPop(recyclerView);
        // ret 0 rebuilds the adapter and layout manager over items; any other value only refreshes
        // the existing adapter.
        if (ret == 0) {
            try {
                // The question is captured only once, from row 0, and it seeds commentCount and
                // the title from its comment count.
                if (question == null && items.size() > 0 && items.get(0) instanceof AskDetailQuestion) {
                    question = (AskDetailQuestion) items.get(0);
                    if (question != null && question.getQuestion() != null && question.getQuestion().getCommentCount() > 0) {
                        commentCount = question.getQuestion().getCommentCount();
                        removeItemAt(commentCount);
                    } else {
                        removeItemAt(0);
                    }
                }
            } catch (Exception e) {
                ExceptionUtil.logException(e);
            }
            // Maps each row model class to the view holder class the adapter uses for it.
            HashMap viewHolders = new HashMap<>();

            viewHolders.put(AskDetailAnswer.class, AskDetailAnswerViewHolder.class);
            viewHolders.put(AskDetailQuestion.class, AskDetailQuestinViewHolder.class);
            adapter = new MultiTypeAdapter(onShow(), this.items, viewHolders);
            adapter.setItemListener(itemClickListener);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(onShow());
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public Activity onShow() {
        // Returns this activity, used as the context for dialogs, helpers and the adapter.
        return this;
    }


    @OnClick(R.id.more)
    void onDetailMore(View v) {
        if (question == null || question.getQuestion() == null) return;
        if (LoginHelper.requireLogin(onShow(), true)) {
            User user = LoginHelper.getUser(this);
            // Authorship is a string comparison: an author id of 42 becomes "42" and is compared
            // with the user's member id.
            String strButton = question.getQuestion().getAuthorId() + "";
            if (user != null && user.getMember_id().equals(strButton)) {
                if (ownerMenuDialog == null) {
                    ownerMenuDialog = new ChooseDialog(activity2, deleteQuestionOptions, R.color.colorRed);
                    ownerMenuDialog.setOnChooseListener(new QuestionMoreMenuListener(this));
                }
                if (!ownerMenuDialog.isShowing()) {
                    ownerMenuDialog.show();
                }
            } else {
                if (otherMenuDialog == null) {
                    otherMenuDialog = new ChooseDialog(activity2, contentReportOptions, R.color.colorRed);
                    otherMenuDialog.setOnChooseListener(new QuestionReportMenuListener(this));
                }
                if (!otherMenuDialog.isShowing()) {
                    otherMenuDialog.show();
                }
            }
        }
    }

    @OnClick(R.id.btn_answer)
    void onBtnAnswer(View v) {
        // Without a loaded question there is nothing to answer, so only a toast is shown.
        if (question == null) {
            ToastUtils.showToastMessage(onShow(),"操作出错");
            return;
        }
        if (LoginHelper.requireLogin(onShow(), true)) {
            Navigator.openAskToAnswer(onShow(), question);
        }
    }

    @Override
    public void onTakePhoto() {
        showEmpty();
    }

    @Override
    public void onChoosePic() {
        showEmpty();
    }

    @Override
    public void openPage(String s, int ErrorType)  {
        cancleLoadingDialog();
        completeLoading();
        // Error codes: 30001 reopens the pop through showPopMsg(true), 30002 shows a pop with the
        // message and a DetailErrorClickListener, and 30003 shows a tip dialog; any other code
        // only stops loading. An empty message falls back to a default text.
        switch (ErrorType) {
            case 30001: {
                completeLoading();
                showPopWindow(top, recyclerView);
                showPopMsg(true);
            } break;
            case 30002: {
                String strError = TextUtils.isEmpty(s) ? "问答获取失败" : s;
                showPopWindow(top, recyclerView);
                showPopMsg(strError, new DetailErrorClickListener(this));
                break;
            }
            case 30003: {
                String strError = TextUtils.isEmpty(s) ? "问答获取失败" : s;
                DialogHelper.showTip(onShow(), strError);
            } break;
            default:
                break;
        }
    }

    @de.greenrobot.event.Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventReceive(ValueEvent event) {
        if (event == null || event.getData() == null) return;
        // Only question, answer and comment payloads are handled, and any other event is ignored.
        if (!(event.getData() instanceof AskDetailQuestion
                || event.getData() instanceof AskDetailAnswer
                || event.getData() instanceof NewsComment)) return;
        if (event.getData() instanceof BaseItem) {
            BaseItem item = (BaseItem)event.getData();
            // Only comments whose object id matches this question's id move the count: position 1
            // subtracts one, clamped at 0, and position 3 adds one; the title is then redrawn.
            if (item instanceof NewsComment && !TextUtils.isEmpty(askId) && askId.equals(((NewsComment)item).getObjectId())) {
                if (event.getPosition() == 1) {
                    commentCount -= 1;
                    if (commentCount < 0) {
                        commentCount = 0;
                    }
                    removeItemAt(commentCount);
                } else if (event.getPosition() == 3) {
                    commentCount += 1;
                    removeItemAt(commentCount);
                }
            }
            // Every accepted item, whatever question it belongs to, is also passed to
            // EventHelper.updateItemList with the list, the adapter and an
            // AskDetailUpdateListener.
            EventHelper.updateItemList(item, event.getPosition(), items, adapter, true, new AskDetailUpdateListener(this));
        }
    }
}
