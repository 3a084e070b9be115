/*
 * Shows the posts of one topic as a paged, refreshable list, with a header telling who created the
 * topic and when. onCreate reads the topic and its name from the intent bundle. initView then
 * builds the top bar and header, creates the presenter, and asks it for the first page and for the
 * topic itself. The presenter answers through the TopicNewsView methods: showPage fills the list,
 * showTopic redraws the header, and the like callbacks redraw single rows. Paging uses the addTs
 * of the last post as a cursor, and event-bus messages can refresh the list or update or remove
 * rows.
 */
package com.obvelor.qxl.xiaoquan.funnews.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.activities.BaseRefreshActivity;
import com.obvelor.qxl.common.adapters.ItemEventListener;
import com.obvelor.qxl.common.adapters.MultiTypeAdapter;
import com.obvelor.qxl.common.events.StatefulEvent;
import com.obvelor.qxl.common.events.ValueEvent;
import com.obvelor.qxl.common.models.BaseItem;
import com.obvelor.qxl.common.models.type.AgreeState;
import com.obvelor.qxl.common.util.DateUtils;
import com.obvelor.qxl.common.util.LoginHelper;
import com.obvelor.qxl.common.util.Navigator;
import com.obvelor.qxl.common.util.ToastUtils;
import com.obvelor.qxl.common.util.TopicSpanUtils;
import com.obvelor.qxl.xiaoquan.funnews.models.FunNews;
import com.obvelor.qxl.xiaoquan.funnews.models.Topic;
import com.obvelor.qxl.xiaoquan.funnews.models.http.PageResponse;
import com.obvelor.qxl.xiaoquan.funnews.views.FunNewsPresenter;
import com.obvelor.qxl.xiaoquan.funnews.presenter.FunNewsPresenterImpl;
import com.obvelor.qxl.xiaoquan.funnews.viewholder.FunNewsViewHolder;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 话题新闻列表
 */
public class TopicDetailActivity extends BaseRefreshActivity implements View.OnClickListener,
        ItemEventListener, TopicNewsView{

    /**
     * Null when the bundle holds none or holds a value that is not a Topic; showTopic replaces it
     * once the presenter returns the fetched topic.
     */
    private Topic topic;//当前话题
    /**
     * Taken from the bundle, or else from topic's name; while it is null, loadFirstPage sets null
     * data instead of requesting.
     */
    private String topicName;//话题名
    private TextView topicHeadView;
    /**
     * Filled from the base class's page limit in initView and 0 before that.
     */
    private int pageSize;//每次请求返回数量
    /**
     * Null until createNewsAdapter runs, and getAdapter returns it as is.
     */
    private MultiTypeAdapter adapter;

    private FunNewsPresenter presenter;

    @Override
    public void loadFirstPage() {
        // The first page is requested with cursor 0L, while later pages pass the last post's
        // addTs.
        if(topicName!=null) presenter.loadComments(0L,pageSize,topicName);
        else super.setListData(null);
    }

    @Override
    public void loadNextPage() {
        // A request is made only when the last row is a post; its addTs is the cursor for the
        // topic's older posts. An empty list or any other row type sets null data.
        BaseItem object = (BaseItem) super.getLastItem();
        if(object != null && object instanceof FunNews){
            presenter.loadReplies(((FunNews)object).getAddTs(),pageSize,topicName);
        }
        else  super.setListData(null);
    }


    @Override
    public RecyclerView.Adapter getAdapter() {
        // Returns the adapter last built by createNewsAdapter, or null if none has been built yet.
        return getNewsAdapter();
    }

    @Override
    public RecyclerView.Adapter createAdapter(List data) {
        return createNewsAdapter(data);
    }

    public MultiTypeAdapter getNewsAdapter() {
        return adapter;
    }

    /**
     * Only FunNews rows have a view holder here. The adapter is kept in a field so getAdapter can
     * return it.
     */
    public MultiTypeAdapter createNewsAdapter(List<BaseItem> list) {
        HashMap maps = new HashMap<>();
        maps.put(FunNews.class, FunNewsViewHolder.class);
        adapter = new MultiTypeAdapter<>(this, list, maps);
        adapter.setItemListener(this);
        return adapter;
    }

    @Override
    public void onItemClick(Object item) {
        // Each callback casts the item to BaseItem and forwards it.
        onFunNewsClick((BaseItem)item);
    }

    @Override
    public void onItemLongClick(Object item) {
        onItemLongPress((BaseItem)item);
    }

    @Override
    public void onItemClick(Object item, int area) {
        // Area 0 opens the detail page with code 2 and area 1 toggles the like, each only for
        // FunNews rows.
        onItemAction((BaseItem)item,area);
    }

    /**
     * 新闻点击事件
     * @param data
     */
    public void onFunNewsClick(BaseItem data) {
        // Only FunNews rows open, and they open with code 1, while the comment area uses code 2.
        if(data instanceof FunNews)
        openItemDetail(data,  1);
    }

    public void onItemLongPress(BaseItem data){}

    public void onItemAction(BaseItem data,int area){
        if(data instanceof FunNews) {
            switch (area) {
                case 0://评论
                    openItemDetail(data, 2);
                    break;
                case 1://点赞
                    if (data != null) {
                        FunNews funNews = (FunNews) data;
                        // A post whose like flag equals AGREE's state int gets removeFavorite, and
                        // any other value gets addFavorite.
                        if (funNews.getIsLikes() == AgreeState.AGREE.getStateInt()) {
                            presenter.removeFavorite(funNews);
                        } else {
                            presenter.addFavorite(funNews);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * 打开新闻详情
     * @param object
     * @param coode
     */
    private void openItemDetail(BaseItem object,int coode){
        // coode is passed unchanged to Navigator as the area to open.
        Navigator.openFunNewsDetailWithArea(this,  object,  coode);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The extras must be read before initView, which binds the header from topic and requests
        // posts with topicName.
        readIntentExtras(getIntent());//获取跳转信息
        initView();//初始化界面
    }

    protected void initView(){
        // The top bar's save button is relabelled 发布 and its clicks go to onClick.
        View topsv = LayoutInflater.from(this).inflate(R.layout.common_head_back_commit_bar,null);
        TextView textView = (TextView)topsv.findViewById(R.id.save);
        textView.setOnClickListener(this);
        textView.setText("发布");
        super.setTopBar(topsv);//设置顶部栏

        View mHeaderView = LayoutInflater.from(this).inflate(R.layout.xiaoquan_topic_detail_head_view, null);
        topicHeadView = (TextView) mHeaderView.findViewById(R.id.topic);
        super.addHeaderView(mHeaderView);

        // The header is first bound with the topic from the intent and is hidden if there is none;
        // showTopic binds it again later.
        bindTopicHead(topic,topicHeadView);

        // pageSize must be set before the request below, or that request would carry 0.
        pageSize = super.getPageLimit();//初始化每次请求的数量
        presenter = new FunNewsPresenterImpl(this);
        // This first-page request runs even when topicName is null, unlike loadFirstPage, which
        // skips the request in that case.
        presenter.loadComments(0L,pageSize,topicName);

        if(topicName!=null) {
            super.setTitleText(topicName);
            // The topic is fetched by name and its result arrives in showTopic.
            this.presenter.loadTopic(topicName);
        }
        initEventBus();
    }

    private void bindTopicHead(Topic topic , TextView topicHeadView){
        if(topic != null){
            topicHeadView.setVisibility(View.VISIBLE);
            // Text is the formatted addTs day, a space, the author name (empty if null) passed
            // through truncateBytes with 0, 20 and "Utf-8", then 创建了该话题.
            topicHeadView.setText(DateUtils.formatDateDay(topic.getAddTs())+" "+
                    TopicSpanUtils.truncateBytes(topic.getAuthorName()==null?"":topic.getAuthorName(),0,20,"Utf-8")+"创建了该话题");
        }else{
            topicHeadView.setVisibility(View.GONE);
        }
    }

    private void readIntentExtras(Intent intent) {
        if (intent != null) {
            Bundle bundle = intent.getBundleExtra("bundle");
            // A value that is not a Topic makes the cast throw; the exception is swallowed and
            // topic stays null.
            if(bundle!=null && bundle.get("topic_item")!=null){
                try{
                    topic = (Topic) bundle.get("topic_item");
                }catch(Exception e){}
            }
            try{
                // With no bundle this call throws and the exception is swallowed, leaving
                // topicName null.
                topicName = bundle.getString("topic_item_name");
            }catch(Exception e){}
            // A name given in the bundle wins, and the topic's own name is only a fallback.
            if(topic!=null&&topicName==null){
                topicName = topic.getName();
            }
        }
    }

    @Override
    public void showToast(String msg) {
        if (msg != null)
            ToastUtils.showToastMessage(this, msg);
    }

    @Override
    public void showPage(PageResponse pageResponse) {
        // A null response sets null data; otherwise the response's result list is handed to the
        // base class as the list data.
        if(pageResponse != null){
            List result = new ArrayList();
            result = pageResponse.getResult();
            super.setListData(result);
        }else {
            super.setListData(null);
        }
    }

    @Override
    public void showTopic(Topic topc) {
        topic = topc;
        bindTopicHead(topic,topicHeadView);
    }

    @Override
    public void showWarning(String msg) {
        if (msg != null) {
            ToastUtils.showToastMessage(this, msg);
        }
    }

    @Override
    public void showNewsText(FunNews funNews, String msg) {
        // The row is marked with like flag 1 and redrawn through the base class's updateItem
        // before the optional toast.
        funNews.setIsLikes(1);
        super.updateItem(funNews);
        if (msg != null) {
            ToastUtils.showToastMessage(this, msg);
        }
    }

    @Override
    public void showTipText(String msg) {
        if (msg != null) {
            ToastUtils.showToastMessage(this, msg);
        }
    }

    @Override
    public void showNewsReply(FunNews funNews, String msg) {
        // Same as showNewsText, except the like flag is set to 0.
        funNews.setIsLikes(0);
        super.updateItem(funNews);
        if (msg != null) {
            ToastUtils.showToastMessage(this, msg);
        }
    }

    @Override
    public void showTopicName(String msg) {
        if (msg != null) {
            ToastUtils.showToastMessage(this, msg);
        }
    }

    @Override
    public void showNews(FunNews funNews) {
        // Also reached from event position 2 to redraw a post edited elsewhere.
        super.updateItem(funNews);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int getPageLimit() {
        return super.getPageLimit();
    }

    @Override
    public void onClick(View v) {
        // Without a logged-in user, login starts with the given action class name; otherwise the
        // ask screen opens with type 1 and this topic's name.
        switch (v.getId()) {
            case R.id.save:
                if(getActivity()!= null){
                    if(LoginHelper.getUser(getActivity())==null){
                        LoginHelper.startLoginWithAction(getActivity(), false, -1, "com.obvelor.qxl.me.activity.MyFollowActivity");
                    }else{
                        Navigator.openAskQuestionForTopic(getActivity(),1,topicName);
                    }
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onValueEvent(ValueEvent event) {
        if (event != null){
            // For position 3, with topicName 美食 a title holding #美食# triggers onRefresh; with a
            // null topicName the text searched for is "#null#". Position 2 redraws the matching
            // row and position 1 removes the post carried in data.
            if(event.getPosition()== 3){
                //标题中含有 #话题名# 时刷新列表
                Object object = event.getData();
                if(object !=null && object instanceof  FunNews){
                    FunNews funNews = (FunNews) object;
                    String text = funNews.getTitle();
                    if(text!=null && text.contains("#"+ topicName +"#")){
                        onRefresh();
                        return;
                    }
                }
            }else if (event.getPosition() == 2){
                Object object = event.getData();
                if(object !=null && object instanceof  FunNews){
                    FunNews funNews = (FunNews) object;
                    showNews(funNews);
                    return;
                }
            }
            else if (event.getPosition() == 1){
                removeItem((FunNews)event.getData());
                return;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventReceive(StatefulEvent event) {
        if (event != null) {
            // Only position 30000 is acted on, and it reloads the list through onRefresh.
            if (event.getPosition() == 30000) {
                onRefresh();
            }
        }
    }
}
