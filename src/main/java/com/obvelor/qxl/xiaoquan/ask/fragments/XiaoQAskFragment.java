/*
 * Shows one paged list of XiaoQQuestion rows and keeps it in step with events posted elsewhere in
 * the app. A QuestionListPresenter does the fetching. requestRefresh asks it for the first page
 * with id 0, and requestLoadMore passes lastId, which is stored through setLastId. Both calls
 * carry the current listType and keyword. Results come back through the XiaoQAskView methods and
 * land in the RefreshFragment list. Event-bus handlers on the main thread patch, remove or prepend
 * rows in the inherited items list when questions or comments change.
 */
package com.obvelor.qxl.xiaoquan.ask.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvelor.qxl.common.activities.RefreshFragment;
import com.obvelor.qxl.common.adapters.ItemEventListener;
import com.obvelor.qxl.common.adapters.MultiTypeAdapter;
import com.obvelor.qxl.common.events.EventHelper;
import com.obvelor.qxl.common.events.QuestionEvent;
import com.obvelor.qxl.common.events.ValueEvent;
import com.obvelor.qxl.common.models.BaseItem;
import com.obvelor.qxl.common.util.ExceptionUtil;
import com.obvelor.qxl.common.util.Navigator;
import com.obvelor.qxl.xiaoquan.ask.listener.FollowListener;
import com.obvelor.qxl.xiaoquan.ask.presenter.QuestionListPresenter;
import com.obvelor.qxl.xiaoquan.ask.models.XiaoQQuestion;
import com.obvelor.qxl.xiaoquan.ask.viewholder.AskListViewHolder;
import com.obvelor.qxl.xiaoquan.funnews.models.NewsComment;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class XiaoQAskFragment extends RefreshFragment implements ItemEventListener,XiaoQAskView{

    /**
     * Created in onCreateView, so requestRefresh and requestLoadMore depend on the view having
     * been created first.
     */
    private FollowListener presenter;

    /**
     * 最新和未答的类型
     */
    private int listType;

    private int contentType;
    /**
     * 上拉标记
     */
    private long lastId = 0;

    /**
     * Starts empty. XiaoQAskListFragment replaces it with a question-type id, or with an empty
     * string again for id -1, and the new value goes into every later page request.
     */
    private String keyword = "";

    /**
     * Set by createListAdapter and returned by getAdapter and getAskAdapter; it is null until
     * createAdapter has run.
     */
    private MultiTypeAdapter adapter;

    @Override
    public Activity onShow() {
        return super.getActivity();
    }

    /**
     * XiaoQAskListFragment creates its first tab with 1 and its second with 0. The value picks
     * which rows the event handlers below update, add or remove.
     */
    public static XiaoQAskFragment newInstance(int questionType) {
        XiaoQAskFragment questionFragment = new XiaoQAskFragment();
        questionFragment.listType = questionType;
        return questionFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= super.onCreateView(inflater, container, savedInstanceState);
        setBackTopEnabled(true);
        // Registering here lets the @Subscribe handlers below receive ValueEvent and QuestionEvent
        // posts on the main thread.
        registerEventBus();
        contentType = getPageLimit();
        presenter = new QuestionListPresenter(this);
        // First page: id 0 with this tab's listType and the current keyword, the same call that
        // requestRefresh makes.
        presenter.onFollow(0, listType, keyword);
        //空布局点击
        setEmptyConfig(new EmptyClickListener(this), "暂无数据", "重新加载", true);
        return view;
    }

    @Override
    public RecyclerView.Adapter createAdapter(List list) {
        return createListAdapter(list);
    }

    public MultiTypeAdapter createListAdapter(List<BaseItem> list) {
        HashMap map = new HashMap<>();
        // Only XiaoQQuestion rows are mapped to a view holder, so the list is meant to hold
        // questions alone.
        map.put(XiaoQQuestion.class, AskListViewHolder.class);
        adapter = new MultiTypeAdapter<>(getActivity(), list, map);
        // Row clicks come back to the onItemClick methods below.
        adapter.setItemListener(this);
        return adapter;
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        return  getAskAdapter();
    }


    @Override
    public void requestRefresh() {
        // A refresh always restarts from id 0, whatever lastId holds.
        presenter.onFollow(0, listType,keyword);
    }

    @Override
    public void requestLoadMore() {
        // The next page continues from lastId. Before any setLastId call this is 0, the same id a
        // refresh uses.
        presenter.onUnfollow(lastId, listType,keyword);
    }

    public MultiTypeAdapter getAskAdapter() {

        return adapter;
    }

    @Override
    public void showItems(List<BaseItem> data) {
        super.showData(data);
    }

    @Override
    public void showError(String errCause) {
        super.showError(errCause, new ErrorClickListener(this));
    }

    @Override
    public void setKeywordAndRefresh(String keyword, MultiTypeAdapter adapter) {
        // The keyword is stored before onRefresh, so the reload and every later page request use
        // the new filter.
        this.keyword = keyword;
        onRefresh();
    }

    @Override
    public void appendItems(List<BaseItem> listQuestions, MultiTypeAdapter adapter) {
        // Appended pages go through the same showData call as showItems; how the rows are merged
        // is left to the base class.
        showData(listQuestions);
    }

    @Override
    public void onItemClick(Object data) {
        // Only question rows open a page, and the detail screen is chosen by the question's id.
        if (data != null && data instanceof XiaoQQuestion) {
            XiaoQQuestion question = (XiaoQQuestion) data;
            if (question != null) {
                Navigator.openAskDetail(getActivity(), question.getId());
            }
        }
    }

    @Override
    public void onItemClick(Object data, int actionType) {

    }

    @Override
    public void onItemLongClick(Object data) {

    }

    @Override
    public void setLastId(long lastId) {
        this.lastId = lastId;
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventReceive(ValueEvent event) {
         // Two payload kinds are handled, and the event's position picks the action. For a
         // XiaoQQuestion the row is found with items.indexOf, so matching depends on
         // XiaoQQuestion.equals.
         if (event != null && event.getData() != null) {
             if(event.getData() instanceof XiaoQQuestion)
             {
                 XiaoQQuestion question = (XiaoQQuestion) event.getData();
                 if (question != null && items != null && items.isEmpty() == false) {
                     try {
                         switch (event.getPosition()) {
                             // Position 6 copies only the browse count from the event's question
                             // onto the row already in the list, then redraws that row.
                             case 6:
                                 int targetIndex = items.indexOf(question);
                                 if (targetIndex != -1) {
                                     XiaoQQuestion item = (XiaoQQuestion) items.get(targetIndex);
                                     if (item != null) {
                                         item.setBrowseCount(question.getBrowseCount());
                                         updateItem(item);
                                     }
                                 }
                                 break;
                             // Position 1: a question that still has comments leaves only the
                             // listType 1 list, and one with a count of 0 leaves either list. For
                             // example, a count of 2 stays in the listType 0 list, and a count of
                             // 0 is removed from both lists.
                             case 1:
                                 if (question.getCommentCount() > 0) {
                                     if (listType == 1) {
                                         removeItem(question);
                                     }
                                 }
                                 else {
                                     removeItem(question);
                                 }
                                 break;
                             case 3:
                                 // Position 3 reloads the whole list from the first page.
                                 onRefresh();
                                 break;
                         }
                     } catch (Exception e) {
                         // Cast or index failures are logged instead of escaping the event
                         // handler.
                         ExceptionUtil.logException(e);
                     }
                 }
             }
             else if(event.getData() instanceof NewsComment) {
                 NewsComment commentInfo = (NewsComment) event.getData();
                 if (commentInfo != null && items != null && items.isEmpty() == false) {
                     // A probe question that carries only the comment's object id is passed to
                     // indexOf, so the row is found only when XiaoQQuestion equality matches on
                     // that id.
                     XiaoQQuestion targetQuestion = new XiaoQQuestion();
                     targetQuestion.setId(commentInfo.getObjectId());
                     int commentIndex = items.indexOf(targetQuestion);
                     if (commentIndex != -1) {
                         XiaoQQuestion item = null;
                         try {
                             // A failed cast ends handling after it is logged, and a null row ends
                             // it silently.
                             item = (XiaoQQuestion) items.get(commentIndex);
                             if (item == null) {
                                 return;
                             }
                         } catch (Exception e) {
                             ExceptionUtil.logException(e);
                             return;
                         }
                         int commentCount = item.getCommentCount();
                         // Defaults to an empty string when the comment has no member, so the add
                         // and the equals check below work on a non-null value.
                         String commentFace = "";
                         if (commentInfo.getCommentsMember() != null) {
                             commentFace = commentInfo.getCommentsMember().getFace();
                         }
                         // A new list is used when the row has none, and it is stored back on the
                         // row with setCommentFaces.
                         List<String> friends = item.getCommentFaces();
                         if (friends == null) {
                             friends = new ArrayList<String>();
                         }
                         switch (event.getPosition()) {
                             //评论
                             case 3:
                                 // In the listType 1 list the commenter's face is appended and the
                                 // count goes up by one, so 2 becomes 3. In the listType 0 list
                                 // the row is removed instead. Any other listType leaves the row
                                 // unchanged.
                                 switch (listType) {
                                     case 1:
                                         friends.add(commentFace);
                                         item.setCommentCount(commentCount + 1);
                                         item.setCommentFaces(friends);
                                         updateItem(item);
                                         break;
                                     case 0:
                                         removeItem(item);
                                         break;
                                 }

                                 break;
                             //删除评论
                             case 1:
                                 // Only the listType 1 list changes. The count drops by one, and
                                 // the first face equal to the commenter's is removed. The loop
                                 // stops after one removal, so each duplicate face needs its own
                                 // delete event.
                                 if (listType == 1) {
                                     commentCount -= 1;
                                     for (int index = 0; index < friends.size(); index++) {
                                         String faceUrl = friends.get(index);
                                         if (faceUrl.equals(commentFace)) {
                                             friends.remove(index);
                                             break;
                                         }
                                     }
                                     item.setCommentCount(commentCount);
                                     item.setCommentFaces(friends);
                                     updateItem(item);
                                     // When the last comment goes, for example a count of 1
                                     // dropping to 0, the updated question is posted through
                                     // EventHelper.postQuestion after the row has been redrawn.
                                     if (0 == commentCount) {
                                         EventHelper.postQuestion(item);
                                     }
                                 }
                                 break;
                         }
                     }
                 }
             }
         }
     }
     @Override
     public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
     }

     @Subscribe(threadMode = ThreadMode.MainThread)
     public void onEventReceive(QuestionEvent event) {
         // Only the listType 0 list takes new questions, inserted at index 0. The whole adapter is
         // redrawn because every existing row shifts down one position.
         if (listType == 0 && event != null && event.getQuestion() != null && items != null) {
             try {
                 items.add(0,event.getQuestion());
                 getAskAdapter().notifyDataSetChanged();
             }catch (Exception e){
                 e.printStackTrace();
             }
         }
     }

     @Override
     public void openPage(String cause, int reload) {
         // Stops the refresh indicator before showing the error together with its retry tip.
         stopRefreshing();
         showError(cause);
     }
}
