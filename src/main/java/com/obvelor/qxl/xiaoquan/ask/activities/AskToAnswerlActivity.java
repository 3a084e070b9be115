/*
 * Screen for writing a reply to a question or to an answer. loadQuestion reads the item passed in
 * the intent, shows it as the single list row, and records the ids the reply needs. onSubmit
 * validates the text and sends it through ReplyPresenter; the view callbacks then either dismiss
 * the loading dialog (openPage) or post a comment event and close (showContent). Opening and
 * closing the emoticon keyboard's panel toggles the row's edit flag.
 */
package com.obvelor.qxl.xiaoquan.ask.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.activities.BaseRefreshActivity2;
import com.obvelor.qxl.common.adapters.MultiTypeAdapter;
import com.obvelor.qxl.common.events.EventHelper;
import com.obvelor.qxl.common.models.BaseItem;
import com.obvelor.qxl.common.util.ExceptionUtil;
import com.obvelor.qxl.common.util.LoginHelper;
import com.obvelor.qxl.common.util.ToastUtils;
import com.obvelor.qxl.common.widgets.emoji.view.QqEmoticonsImage;
import com.obvelor.qxl.xiaoquan.ask.models.AskDetailAnswer;
import com.obvelor.qxl.xiaoquan.ask.models.AskDetailQuestion;
import com.obvelor.qxl.xiaoquan.ask.presenter.ReplyPresenter;
import com.obvelor.qxl.xiaoquan.ask.viewholder.AskDetailAnswerViewHolder;
import com.obvelor.qxl.xiaoquan.ask.viewholder.AskDetailQuestinViewHolder;
import com.obvelor.qxl.xiaoquan.funnews.models.Member;
import com.obvelor.qxl.xiaoquan.funnews.models.NewsComment;

import java.util.ArrayList;
import java.util.HashMap;

import sj.keyboard.widget.EmoticonsEditText;

public class AskToAnswerlActivity extends BaseRefreshActivity2<BaseItem> implements QqEmoticonsImage.OnKeyBoardListener, AskToAnswerView {


    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.cancel)
    ImageView cancel;
    @Bind(R.id.save)
    TextView save;
    @Bind(R.id.content)
    RecyclerView contentView;
    @Bind(R.id.ek_bar)
    QqEmoticonsImage ekBar;
    @Bind(R.id.ask_et)
    EmoticonsEditText askEt;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    private MultiTypeAdapter adapter;


    /**
     * Id of the question being answered, taken from the answer's object id or from the question's
     * own id.
     */
    private String objectId;
    private String content;
    /**
     * Set only when replying to an answer; stays null for a question.
     */
    private String answerId;
    /**
     * Member id of the answer's commenter; 0 when replying to a question or when the answer has no
     * commenter.
     */
    private int memberId;
    private ReplyPresenter presenter;
    /**
     * The single row shown, kept so setEditState can toggle its edit flag and onSubmit can check
     * that something was loaded.
     */
    private BaseItem item;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xiaoquan_ask_to_answer_activity);
        ButterKnife.bind(this);
        super.initView();
        // The activity serves as both host and keyboard listener, so OnFuncPop and OnFuncClose
        // reach setEditState.
        ekBar.initKeyboard(this, this, askEt);
        title.setText("我来回答");
        presenter = new ReplyPresenter(this);
        loadQuestion();
    }


    public void loadQuestion() {
        items = new ArrayList<>();
        Intent intent = getIntent();
        // A missing "bundle" extra or a value that is not a BaseItem throws inside this block and
        // ends in the same no-data popup as an unrecognised item type.
        try {
            Bundle bundle = intent.getBundleExtra("bundle");
            BaseItem baseItem = (BaseItem) bundle.getSerializable("ask_to_answer");
            if (baseItem == null) {
                showPopMsg("暂无数据", true);
                return;
            }
            if (baseItem instanceof AskDetailAnswer) {
                AskDetailAnswer demo = (AskDetailAnswer) baseItem;
                // The row is flagged as the reply target, and the commenter's member id is cast to
                // int for the reply call.
                demo.setIs_to_answer(true);
                item = demo;
                objectId = demo.getObjectId();
                answerId = demo.getId();
                if (demo.getCommentsMember() != null)
                    this.memberId = (int) demo.getCommentsMember().getMemberId();
                items.add(demo);
            } else if (baseItem instanceof AskDetailQuestion) {
                AskDetailQuestion demo = (AskDetailQuestion) baseItem;
                demo.setIs_to_answer(true);
                item = demo;
                if (demo.getQuestion() != null)
                    objectId = demo.getQuestion().getId();
                items.add(demo);
            } else {
                showPopMsg("暂无数据", true);
                return;
            }
        } catch (Exception e) {
            ExceptionUtil.logException(e);
            showPopMsg("暂无数据", true);
            return;
        }
        // Reached only after one recognised item was added, so the adapter starts with exactly one
        // row.
        HashMap map = new HashMap<>();
        map.put(AskDetailAnswer.class, AskDetailAnswerViewHolder.class);
        map.put(AskDetailQuestion.class, AskDetailQuestinViewHolder.class);
        adapter = new MultiTypeAdapter<>(onShow(), items, map);
        LinearLayoutManager manager = new LinearLayoutManager(onShow());
        contentView.setLayoutManager(manager);
        contentView.setAdapter(adapter);
    }

    @Override
    public void openPage(String msg, int pageType) {
        cancleLoadingDialog();
    }

    @Override
    public Activity onShow() {
        return this;
    }

    @OnClick(R.id.save)
    void onSubmit(View view) {
        if (item == null) {
            ToastUtils.showToastMessage(onShow(), "操作出错");
            return;
        }
        if (TextUtils.isEmpty(askEt.getText().toString())) {
            ToastUtils.showToastMessage(onShow(), "回复内容不能为空");
            return;
        }
        content = askEt.getText().toString();
        // Only ASCII spaces are stripped: a body of "   " becomes empty and is rejected, while
        // tabs or line breaks still count as content.
        if (TextUtils.isEmpty(content.replace(" ", ""))) {
            ToastUtils.showToastMessage(onShow(), "回复内容不能为空");
            return;
        }

        showLoadingDialog();
        // For a question this call carries a null answerId and memberId 0.
        presenter.onCommentAction(objectId, content, answerId, memberId);
    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {

    }

    @Override
    public void OnFuncPop(int height) {
        setEditState(true);
    }

    @Override
    public void OnFuncClose() {
        setEditState(false);
    }

    public void setEditState(boolean state) {
        if (item != null) {
            // items.set(0, ...) relies on the row from loadQuestion sitting at index 0; the list
            // is then redrawn so the row shows the new edit flag.
            if (item instanceof AskDetailAnswer) {
                AskDetailAnswer demo = (AskDetailAnswer) item;
                demo.setIs_edit(state);
                items.set(0, demo);
            } else if (item instanceof AskDetailQuestion) {
                AskDetailQuestion demo = (AskDetailQuestion) item;
                demo.setIs_edit(state);
                items.set(0, demo);
            }
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void showContent() {
        cancleLoadingDialog();
        // The event carries only the object id and the current user's face, with type 3; when no
        // user is logged in, the member's face is left unset.
        if (item != null) {
            NewsComment comment = new NewsComment();
            comment.setObjectId(objectId);
            Member member = new Member();
            if (LoginHelper.getUser(onShow()) != null)
                member.setFace(LoginHelper.getUser(onShow()).getFace());
            comment.setCommentsMember(member);
            EventHelper.postCommentEvent(comment, 3);
            finish();
        }
    }
}
