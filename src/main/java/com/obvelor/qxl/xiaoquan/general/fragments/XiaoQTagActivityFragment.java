/*
 * Shows a title bar over a two-page ViewPager that is mirrored by a segment tab bar.
 * TabSelectListener and PageChangeListener each move the other widget to the same index and call
 * showFragment, so tab i and page i stay paired. The notice and more buttons open the notice
 * screen after a login check, or open a share-and-ask popup. Event-bus handlers show or hide a red
 * dot whose state is also saved through LoginHelper, and they can switch pages.
 */
package com.obvelor.qxl.xiaoquan.general.fragments;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.roundview.RoundTextView;
import com.obvelor.qxl.R;
import com.obvelor.qxl.common.activities.BaseFragment;
import com.obvelor.qxl.common.events.FlaggedEvent;
import com.obvelor.qxl.common.events.IndexedEvent;
import com.obvelor.qxl.common.events.StatefulEvent;
import com.obvelor.qxl.common.events.ValueEvent;
import com.obvelor.qxl.common.util.LoginHelper;
import com.obvelor.qxl.common.util.Navigator;
import com.obvelor.qxl.common.util.ViewUtils;
import com.obvelor.qxl.common.socket.models.NewIncomeMessage;
import com.obvelor.qxl.common.widgets.tabs.SegmentTabLayout;
import com.obvelor.qxl.main.activities.MainTagActivity;
import com.obvelor.qxl.xiaoquan.ask.models.XiaoQQuestion;
import com.obvelor.qxl.xiaoquan.ask.widgets.XiaoQShareAndAskPopWindow;
import com.obvelor.qxl.xiaoquan.funnews.models.FunNews;
import com.obvelor.qxl.xiaoquan.general.adapters.XiaoQPagerAdapter;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

/**
 * 校园资讯、问答圈 切换窗口
 */

public class XiaoQTagActivityFragment extends BaseFragment
        implements MainTagActivity.ConfigChangeListener,
        XiaoQShareAndAskPopWindow.ShareAndAskListener,
        SharePopupHost {

    private final String TAG=XiaoQTagActivityFragment.class.getSimpleName();

    private String[] tabTitles = {"校园趣闻", "问答圈"};

    private XiaoQPagerAdapter pagerAdapter;
    private XiaoQShareAndAskPopWindow sharePopup;

    @Bind(R.id.title_rl)
    LinearLayout title_rl;
    @Bind(R.id.notice_img)
    ImageView noticeImageView;
    @Bind(R.id.xiaoq_more)
    ImageView xiaoq_more;

    @Bind(R.id.paper)
    ViewPager mPager;
    @Bind(R.id.sliding_tabs)
    SegmentTabLayout slidingTabLayout;
    @Bind(R.id.red_dot)
    RoundTextView redDotView;

    // 通知各子页面显示状态，仅当前页可见
    void showFragment(int position) {
        // Marks every page hidden, then unhides the chosen one. With two pages and position 1,
        // pages 0 and 1 both get true, then page 1 gets false. An exception, such as from a null
        // adapter, is caught and stops the loop where it is.
        try {
            for (int i = 0; i < pagerAdapter.getCount(); i++) {
                pagerAdapter.getFragment(i).onHiddenChanged(true);
            }
            pagerAdapter.getFragment(position).onHiddenChanged(false);
        }catch (Exception e){}
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this fragment for the @Subscribe handlers below.
        registerEventBus();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.xiaoq_tab_fragment, viewGroup, false);
        // Binding must come first, because mPager, slidingTabLayout and redDotView are null until
        // it runs.
        ButterKnife.bind(this, view);

        // The adapter uses the activity's fragment manager, not a child manager, and a new adapter
        // is made each time the view is created.
        pagerAdapter = new XiaoQPagerAdapter(getActivity().getSupportFragmentManager());
        mPager.setAdapter(pagerAdapter);

        slidingTabLayout.setTabData(tabTitles);

        slidingTabLayout.setOnTabSelectListener(new TabSelectListener(this));

        mPager.addOnPageChangeListener(new PageChangeListener(this));

        // Starts on page 0 and calls showFragment directly, so the first visibility is set without
        // waiting for a page-change callback.
        mPager.setCurrentItem(0);
        showFragment(0);

        refreshRedDot();

        return view;
    }

    /**
     * Only ever shows the dot, leaving hiding to the event handlers; with the flag false, the dot
     * keeps its layout visibility.
     */
    private void refreshRedDot() {
        if(LoginHelper.isPushEnabled(getActivity())){
            ViewUtils.setVisibility(redDotView,View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onConfigChanged(Configuration config) {

    }

    @OnClick(R.id.notice_img)
    public void onNoticeClick(View v) {
        // getActivity is null once the fragment is detached; both checks must pass before anything
        // opens.
        if (getActivity() != null) {
            if (LoginHelper.requireLogin(getActivity(), true)) {
                Navigator.openNotice(getActivity());
            }
        }
    }

    @OnClick(R.id.xiaoq_more)
    public void onMoreClick(View v) {
        showSharePopup();
    }

    @Override
    public void showSharePopup() {
        try {
            // The popup is created once with this fragment as its listener, so its choices reach
            // onShare and onAsk. It is reused on later clicks and anchored at the more button each
            // time.
            if (sharePopup == null) {
                sharePopup = new XiaoQShareAndAskPopWindow(getActivity(), this);
            }
            sharePopup.attachView(xiaoq_more);
        }catch (Exception e){}
    }

    @Override
    public void onShare() {
        if (getActivity() != null) {
            if (LoginHelper.requireLogin(getActivity(), true)) {
                // Passes 1 here and 0 in onAsk; otherwise the two handlers match.
                Navigator.openAskQuestion(getActivity(), 1);
            }
        }
    }

    @Override
    public void onAsk() {
        if (getActivity() != null) {
            if (LoginHelper.requireLogin(getActivity(), true)) {
                Navigator.openAskQuestion(getActivity(), 0);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventReceive(FlaggedEvent newIncomeMsgEvent) {
        // Acts only on count 20003 carrying a NewIncomeMessage. Saving the flag lets refreshRedDot
        // show the dot again when the view is rebuilt.
        if (newIncomeMsgEvent != null && newIncomeMsgEvent.getCount() == 20003) {
            Object obj=newIncomeMsgEvent.getItem();
            if (obj != null && obj instanceof NewIncomeMessage) {
                ViewUtils.setVisibility(redDotView, View.VISIBLE);
                LoginHelper.savePushEnabled(getActivity(),true);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventReceive(StatefulEvent statusEvent) {
        if (statusEvent != null) {
            // Positions 30002 and 30003 hide the dot; 30000 reapplies the saved flag, which can
            // only show it; other positions are ignored.
            switch (statusEvent.getPosition()) {
                case 30002:
                case 30003:
                    redDotView.setVisibility(View.GONE);
                    break;
                case 30000:
                    refreshRedDot();
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventReceive(IndexedEvent indexedEvent) {
        if (indexedEvent != null) {
            // Any IndexedEvent clears the saved flag, but only position 40001 also hides the dot
            // at once. For other positions the dot stays on screen, but a rebuilt view will not
            // show it.
            if(indexedEvent.getPosition()==40001){
                redDotView.setVisibility(View.GONE);
            }
            LoginHelper.savePushEnabled(getActivity(),false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventReceive(ValueEvent valueEvent) {
        // mPager is null after unbind, so events are skipped then. At position 3, a XiaoQQuestion
        // selects page 1 and a FunNews selects page 0.
        if (valueEvent != null && valueEvent.getData()!=null && mPager!=null) {
            if(valueEvent.getPosition()==3){
                if(valueEvent.getData() instanceof XiaoQQuestion){
                    mPager.setCurrentItem(1);
                }else if(valueEvent.getData() instanceof FunNews){
                    mPager.setCurrentItem(0);
                }
            }
        }
    }
}
