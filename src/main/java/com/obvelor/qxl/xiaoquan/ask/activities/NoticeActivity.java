/*
 * Lists new notices. On start, and on every first-page load, NoticePresenter.loadLatest is called
 * with the timestamp stored by LoginHelper; paging calls loadHistory with the last row's
 * timestamp. Results return through onPageLoaded, which fills the list or shows an empty message,
 * and showError shows a toast and an error tip. Tapping a notice opens the question or news item
 * it points to, after a login check; the base class drives paging and builds the list through
 * createAdapter and getAdapter.
 */
package com.obvelor.qxl.xiaoquan.ask.activities;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.obvelor.qxl.common.activities.BaseRefreshActivity;
import com.obvelor.qxl.common.adapters.ItemEventListener;
import com.obvelor.qxl.common.adapters.MultiTypeAdapter;
import com.obvelor.qxl.common.models.BaseItem;
import com.obvelor.qxl.common.models.ListMemberModel;
import com.obvelor.qxl.common.util.LoginHelper;
import com.obvelor.qxl.common.util.Navigator;
import com.obvelor.qxl.common.util.ToastUtils;
import com.obvelor.qxl.xiaoquan.ask.models.Notice;
import com.obvelor.qxl.xiaoquan.ask.presenter.NoticePresenter;
import com.obvelor.qxl.xiaoquan.ask.viewholder.NoticeViewHolder;
import com.obvelor.qxl.xiaoquan.funnews.models.FunNews;
import com.obvelor.qxl.xiaoquan.funnews.models.Member;
import com.obvelor.qxl.xiaoquan.funnews.models.http.PageResponse;

import java.util.HashMap;
import java.util.List;

public class NoticeActivity extends BaseRefreshActivity implements ItemEventListener, NoticeView {

    /**
     * 分页大小
     */
    protected int pageSize = 20;
    /**
     * Settings store, opened lazily by getPreferences.
     */
    private SharedPreferences prefs = null;
    /**
     * Whether push is enabled according to LoginHelper; it decides whether onCreate loads
     * anything, and it is the value isActive reports.
     */
    boolean hasNews;
    private long lastMessageTs; // 最近一条消息的时间戳
    private NoticePresenter presenter;

    /**
     * Adapter last built by createNoticeAdapter; getAdapter returns it, so it is null until the
     * base class calls createAdapter.
     */
    private MultiTypeAdapter adapter;
    @Override
    public RecyclerView.Adapter getAdapter() {
        return getNoticeAdapter();
    }

    public MultiTypeAdapter getNoticeAdapter() {
        return adapter;
    }

    @Override
    public RecyclerView.Adapter createAdapter(List items) {
        return createNoticeAdapter(items);
    }

    public MultiTypeAdapter createNoticeAdapter(List<BaseItem> items) {
        HashMap map = new HashMap<>();
        map.put(Notice.class, NoticeViewHolder.class);
        adapter = new MultiTypeAdapter(this, items, map);
        adapter.setItemListener(this);
        return adapter;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        de.greenrobot.event.EventBus.getDefault().register(this);
        // The default page size of 20 is replaced here by getPageLimit before any request is made.
        pageSize = getPageLimit();

        presenter = new NoticePresenter(this);
        setRefreshBarHidden(true);
        setTitleText("新消息");
        hasNews = LoginHelper.isPushEnabled(getActivity());
        setEmptyTip(new NoticeEmptyClickListener(this), "", "看看历史消息", true);

        // With push off, onCreate makes no request and only shows the empty message.
        if (hasNews) {
            //上次的消息，时间戳
            lastMessageTs = LoginHelper.getNoticeTimestamp(this);
            presenter.loadLatest(lastMessageTs, pageSize, 0);

        } else {
            super.showEmptyMessage("目前没有新消息");
        }

    }

    @Override
    public void loadFirstPage() {
        // Unlike onCreate, a first-page load always sends a request; with push off the timestamp
        // stays 0.
        lastMessageTs = 0;
        hasNews = LoginHelper.isPushEnabled(this);
        if (hasNews) {
            //上次的消息，时间戳
            lastMessageTs = LoginHelper.getNoticeTimestamp(this);
        }
        presenter.loadLatest(lastMessageTs, pageSize, 0);
    }

    @Override
    public void loadNextPage() {
        // Paging is keyed on the last row's timestamp rather than a page number, and uses mode 1;
        // when the last row is missing or is not a Notice, for example on an empty list, no
        // request is sent.
        BaseItem obj = (BaseItem) getLastItem();
        if (obj != null && obj instanceof Notice) {
            Notice notice = (Notice) obj;
            if (notice != null) {
                presenter.loadHistory(notice.ts, pageSize, 1);
            }
        }
    }

    @Override
    public void onPageLoaded(PageResponse response) {
        if (response != null) {
            List<BaseItem> items = response.getResult();
            // A null response, a null list and an empty list all end in the same empty message.
            if (items != null && !items.isEmpty()) {
                super.setListData(response.getResult());

            } else {
                super.showEmptyMessage("目前没有新消息");
            }
        } else {
            super.showEmptyMessage("目前没有新消息");
        }
    }

    @Override
    public void showError(String error) {
        // A null error skips the toast but still shows the error tip.
        if (error != null) ToastUtils.showToastMessage(this, error);
        super.showErrorTip(error, new NoticeErrorClickListener(this));
    }


    @Override
    public SharedPreferences getPreferences() {
        // getActivity returns this activity, so the first call opens the private "setting"
        // preferences and later calls reuse them.
        if (prefs == null && getActivity() != null) {
            prefs = getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE);
        }
        return prefs;
    }


    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public boolean isActive() {
        return hasNews;
    }

    @Override
    public void onItemClick(Object data) {
        BaseItem item = (BaseItem) data;
        openItem(item);
    }

    public void openItem(BaseItem item) {
        // Guests stop here; long press and positional clicks make the same check and then do
        // nothing more.
        if (!LoginHelper.requireLogin(getActivity(), true)) return;

        if (item != null && item instanceof Notice) {
            Notice notice = (Notice) item;
            // objectType picks the destination: 1 opens the question; 2 rebuilds a FunNews from
            // the notice for the news detail; 3 opens the parent question when the notice names
            // one, otherwise the object itself; other values do nothing.
            switch (notice.objectType) {
                case 1:
                    //问答
                    Navigator.openAskDetail(getActivity(), notice.objectId);
                    break;
                case 2:
                    //乐活

                    ListMemberModel memberModel = notice.notifierInfo;
                    // The notifier becomes the news author, and its member id is turned into a
                    // string for Member.
                    Member oMember = new Member();
                    oMember.setMemberId(memberModel.getMemberId() + "");
                    oMember.setMemberType(memberModel.getMemberType());
                    oMember.setNickname(memberModel.getNickname());
                    oMember.setFace(memberModel.getFace());
                    oMember.setRegion(memberModel.getRegion());
                    oMember.setMajor(memberModel.getMajor());
                    oMember.setGrade(memberModel.getGrade());

                    FunNews oNews = new FunNews();
                    oNews.setMember(oMember);
                    oNews.setId(notice.objectId);
                    oNews.setTitle(notice.objectTitle);
                    oNews.setAddTs(notice.ts);

                    Navigator.openFunNewsDetail(getActivity(), oNews);
                    break;
                case 3:
                    //问答评论
                    if (!TextUtils.isEmpty(notice.objectParentID)) {
                        Navigator.openAskDetail(getActivity(), notice.objectParentID);
                    } else {
                        Navigator.openAskDetail(getActivity(), notice.objectId);
                    }
                    break;

            }
        }

    }

    @Override
    public void onItemLongClick(Object data) {
        BaseItem item = (BaseItem) data;
        onItemLongPress(item);
    }

    public void onItemLongPress(BaseItem item) {
        if (!LoginHelper.requireLogin(getActivity(), true)) return;
    }

    @Override
    public void onDataChanged() {

    }

    @Override
    public void onItemClick(Object data, int pos) {
        BaseItem item = (BaseItem) data;
        onItemClickAt(item, pos);
    }

    public void onItemClickAt(BaseItem item, int pos) {
        if (!LoginHelper.requireLogin(getActivity(), true)) return;
    }
}
