/*
 * Lists the questions the user follows, paged by a timestamp cursor. Each load passes the
 * presenter the cursor and the page value. A refresh resets the cursor to 0, and load-more moves
 * it to the add timestamp of the last shown question. Results come back through addQuestions, and
 * openPage reports messages as an error view or a toast. The one-argument onItemClick unfollows a
 * question, and the two-argument one opens its detail. EventBus events carrying a question either
 * reload the list or remove the matching row.
 */
package com.obvelor.qxl.me.folllow.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.activities.RefreshFragment;
import com.obvelor.qxl.common.adapters.ItemEventListener;
import com.obvelor.qxl.common.events.ValueEvent;
import com.obvelor.qxl.common.models.BaseItem;
import com.obvelor.qxl.common.util.Navigator;
import com.obvelor.qxl.common.util.ToastUtils;
import com.obvelor.qxl.me.folllow.adapters.MyQuestionBaseViewAdapter;
import com.obvelor.qxl.me.folllow.presenters.QuestionFollowPresenter;
import com.obvelor.qxl.xiaoquan.ask.models.XiaoQQuestion;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.List;

public class FollowQuestionFragment<T extends BaseItem> extends RefreshFragment implements ItemEventListener, FollowQuestionView {
    private MyQuestionBaseViewAdapter adapter;
    private QuestionFollowPresenter presenter;
    /**
     * Holds the base class page limit, set once in onCreateView and passed as the second argument
     * of every loadQuestions call.
     */
    private int page;
    /**
     * Cursor for loading: 0 on first load and after refresh, otherwise the add timestamp of the
     * last loaded question.
     */
    private long lastTs;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setupEmptyView();
        setBackTopEnabled(true);
        // Guarded with isRegistered so a subscriber that is already registered is not registered
        // again; onDestroyView unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        presenter = new QuestionFollowPresenter(this);
        // On first creation lastTs is still 0, so the initial load starts from the beginning.
        page = super.getPageLimit();
        presenter.loadQuestions(lastTs, page);
        return view;
    }

    @Override
    public void setupEmptyView() {
        RecyclerView recyclerView = getRecyclerView();
        int paddingBottom = recyclerView.getPaddingBottom();
        int paddingLeft = recyclerView.getPaddingLeft();
        int paddingRight = recyclerView.getPaddingRight();
        int paddingTop = (int) getResources().getDimension(R.dimen.px30);
        getRecyclerView().setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        setEmptyConfig(null, "您还没有关注的问题", "查看更多", true);
    }

    @Override
    public void requestRefresh() {
        // Resetting the cursor makes the reload start from the first batch, not after the last
        // shown item.
        lastTs = 0;
        if (adapter.getOpenedLayout() != null)
            adapter.getOpenedLayout().close();
        presenter.loadQuestions(lastTs, page);
    }


    @Override
    public void requestLoadMore() {
        if (adapter.getOpenedLayout() != null)
            adapter.getOpenedLayout().close();
        // Example: if the last row is a question with add timestamp 1500, lastTs becomes 1500 and
        // the next batch is requested with that cursor. If the last item is missing or is not a
        // question, no request is made.
        BaseItem baseItem = getLastItem();
        if (baseItem != null && baseItem instanceof XiaoQQuestion) {
            XiaoQQuestion question = (XiaoQQuestion) baseItem;
            if (question != null) {
                lastTs = question.getAddTs();
                presenter.loadQuestions(lastTs, page);
            }
        }
    }


    @Override
    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    @Override
    public RecyclerView.Adapter createAdapter(List items) {
        adapter = new MyQuestionBaseViewAdapter(getActivity(), items);
        adapter.setItemListener3(this);
        return adapter;
    }

    @Override
    public void onQuestionChanged(BaseItem base) {
        // Other item types are ignored; a question is removed from the list. The cast to T is
        // unchecked.
        if (base != null && base instanceof XiaoQQuestion) {
            removeItem((T) base);
        }
    }

    @Override
    public void addQuestions(List<BaseItem> questions) {
        super.showData(questions);
    }

    @Override
    public void onItemClick(Object object) {
        if (object != null && object instanceof XiaoQQuestion) {
            XiaoQQuestion question = (XiaoQQuestion) object;
            if (question != null) {
                // Unfollows by the question's string id, passing the question object along as
                // well.
                presenter.unfollowQuestion(question, question.getId());
            }
        }
    }

    @Override
    public void onItemLongClick(Object o) {

    }

    @Override
    public void onItemClick(Object object, int position) {

        if (object != null && object instanceof XiaoQQuestion) {
            XiaoQQuestion question = (XiaoQQuestion) object;
            if (question != null) {
                Navigator.openAskDetail(getActivity(), question.getId());
            }
        }
    }

    @Override
    public void openPage(String message, int type) {
        // Type 30002 shows the error view with a retry listener; any other type shows only a toast
        // with the message.
        if (type == 30002) {
            showError(message,new FollowQuestionErrorClickListener(this));
        } else {
            ToastUtils.showToastMessage(getActivity(), message);
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventReceive(ValueEvent event) {
        if (event != null) {
            // Events are also ignored while the list is empty. For example, a position 4 event on
            // an empty list does not reload.
            if (event.getData() != null && items != null && !items.isEmpty()) {
                if (event.getData() instanceof XiaoQQuestion) {
                    if (event.getData() instanceof XiaoQQuestion) {
                        // Position 4 reloads the list. Position 5 removes the row equal to the
                        // event's question if its id is non-empty and it is listed; other
                        // positions are ignored.
                        switch (event.getPosition()) {
                            case 4:
                                requestRefresh();
                                break;
                            case 5:
                                XiaoQQuestion currentQuestion = (XiaoQQuestion) event.getData();
                                if (currentQuestion != null && !TextUtils.isEmpty(currentQuestion.getId())) {
                                    int index = items.indexOf(currentQuestion);
                                    if (index != -1) {
                                        XiaoQQuestion question = (XiaoQQuestion) items.get(index);
                                        if (question != null) {
                                            removeItem((T) question);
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
     * Only closes the adapter's open row layout, if any.
     */
    @Override
    public void getFragment() {
        if (adapter.getOpenedLayout() != null)
            adapter.getOpenedLayout().close();
    }

    /**
     * Fragment.getActivity returns null while the fragment is detached, so this can return null.
     */
    @Override
    public Activity onShow() {
        return super.getActivity();
    }
}
