/*
 * Shows a ranked list of topics from TopicPresenter, which answers through the SimplePageView
 * callbacks showPage and showToast. initView turns off load-more, sets the title and requests the
 * first page with cursor 0L. showPage numbers each returned topic by its position before handing
 * the list to the base class. Clicking a topic opens its detail page, while long presses and area
 * clicks do nothing.
 */
package com.obvelor.qxl.xiaoquan.funnews.activities;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.obvelor.qxl.common.activities.BaseRefreshActivity;
import com.obvelor.qxl.common.adapters.ItemEventListener;
import com.obvelor.qxl.common.adapters.MultiTypeAdapter;
import com.obvelor.qxl.common.models.BaseItem;
import com.obvelor.qxl.common.util.Navigator;
import com.obvelor.qxl.common.util.ToastUtils;
import com.obvelor.qxl.xiaoquan.funnews.models.Topic;
import com.obvelor.qxl.xiaoquan.funnews.models.http.PageResponse;
import com.obvelor.qxl.xiaoquan.funnews.presenter.TopicPresenter;
import com.obvelor.qxl.xiaoquan.funnews.viewholder.TopicViewHolder;

import java.util.HashMap;
import java.util.List;

/**
 * 话题列表
 */
public class TopicListActivity extends BaseRefreshActivity implements  ItemEventListener, SimplePageView{

    private TopicPresenter presenter;
    private MultiTypeAdapter adapter,topAdapter;
    /**
     * Starts at 10, but initView replaces it with the base class's page limit before the first
     * request.
     */
    private int pageSize = 10;

    @Override
    public void loadFirstPage() {
        // Cursor 0L marks the first page; later pages pass the last topic's addTs.
        presenter.onComplete(0L,pageSize);
    }

    @Override
    public void loadNextPage() {
        BaseItem object = (BaseItem) super.getLastItem();
        // A next-page request is made only when the last row is a Topic; an empty list or another
        // row type does nothing.
        if(object != null && object instanceof Topic){
            Topic topic =(Topic) object;
            if(topic != null) {
                presenter.onComplete(topic.getAddTs(), pageSize);
            }
        }
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        return getTopicAdapter();
    }

    @Override
    public RecyclerView.Adapter createAdapter(List data) {
        return createTopicAdapter(data);
    }

    public MultiTypeAdapter getTopicAdapter() {
        return adapter;
    }

    public MultiTypeAdapter createTopicAdapter(List<BaseItem> list) {
        HashMap maps = new HashMap<>();
        maps.put(Topic.class, TopicViewHolder.class);
        // Only Topic rows have a view holder, and the adapter is kept in a field so getAdapter can
        // return it.
        adapter = new MultiTypeAdapter<>(this, list, maps);
        adapter.setItemListener(this);
        return adapter;
    }

    @Override
    public void onItemClick(Object item) {
        onTopicClick((BaseItem)item);
    }

    @Override
    public void onItemLongClick(Object item) {
        onTopicLongPress((BaseItem)item);
    }

    @Override
    public void onItemClick(Object item, int area) {
        onTopicAction((BaseItem)item,area);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initView();
    }

    protected void initView(){
        super.enableLoadMore(false);
        super.setTitleText("Top10话题");
        presenter = new TopicPresenter(this);
        // The page size is read before the request below so that request uses it.
        pageSize = super.getPageLimit();//初始化每次请求的数量
        presenter.onComplete(0L,pageSize);
    }

    public void onTopicClick(BaseItem data){
        Navigator.openTopicDetail(this,data);
    }

    public void onTopicLongPress(BaseItem data){}

    public void onTopicAction(BaseItem data,int area){}

    @Override
    public void showPage(PageResponse pageResponse) {
        List result = null;
        if(pageResponse != null){
            result = pageResponse.getResult();
            if (result != null){
                // Rank follows list position and starts at 1, so the third entry gets rank 3. Null
                // entries and non-Topic rows get no rank but still take up a position, so the
                // topics after them are numbered past them.
                for (int i = 0;i < result.size();i++) {
                    if(result.get(i) != null && result.get(i) instanceof Topic){
                        Topic topic = (Topic)result.get(i);
                        topic.setRank(i+1);
                    }
                }
            }
        }else {
            result = null;
        }
        // A null response or a null result list shows the empty tip instead of setting data, while
        // an empty list is still set as data.
        if(result != null){
            super.setListData(result);
        }else{
            super.showTip("暂时还没有热点新闻",null,null,true,"");
        }
    }

    @Override
    public void showToast(String msg) {
        if (msg != null)
            ToastUtils.showToastMessage(this, msg);
        // The error tip is shown even when msg is null, which skips only the toast; its click
        // listener is built with this activity.
        super.showErrorTip(msg, new TopicListErrorClickListener(this));
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
