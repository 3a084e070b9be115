/*
 * Hosts the question lists behind a two-tab strip, with one XiaoQAskFragment per tab, plus a
 * search box and a question-type popup. A QuestionType event pushes the same keyword into both
 * lists and refreshes them. Back-top events and hide/show changes are passed to the current tab's
 * fragment, and a tab change stops the other list's scrolling through TabSelectListener. The event
 * handlers use the children and tab strip that onCreateView creates.
 */
package com.obvelor.qxl.xiaoquan.ask.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.activities.BaseFragment;
import com.obvelor.qxl.common.activities.RefreshFragment;
import com.obvelor.qxl.common.widgets.SearchEditText;
import com.obvelor.qxl.common.widgets.tabs.CommonTabLayout;
import com.obvelor.qxl.common.widgets.tabs.listener.CustomTabEntity;
import com.obvelor.qxl.common.widgets.tabs.listener.OnTabSelectListener;
import com.obvelor.qxl.home.majors.findmajor.models.TabEntity;
import com.obvelor.qxl.xiaoquan.ask.models.QuestionType;
import com.obvelor.qxl.xiaoquan.ask.widgets.BackTopWindow;
import com.obvelor.qxl.xiaoquan.ask.widgets.XiaoQPopWindow;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;

public class XiaoQAskListFragment extends BaseFragment {

    @Bind(R.id.sliding_tabs)
    CommonTabLayout slidingTabs;
    @Bind(R.id.question_type_layout)
    LinearLayout questionTypeLayout;

    /**
     * The order must match the fragments list: index 0 pairs with latestFragment and index 1 with
     * unansweredFragment.
     */
    private String[] tabTitles = {"最新", "未答"};

    private static final int TAB_INDEX_LATEST = 0;
    private static final int TAB_INDEX_UNANSWERED = 1;
    /**
     * Lets the first onHiddenChanged call pass without touching backTopEnabled; every later call
     * sets it to the opposite of hidden.
     */
    private boolean hiddenChangedSeen = false;
    private XiaoQAskFragment latestFragment;
    private XiaoQAskFragment unansweredFragment;
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private SearchEditText searchBox;
    private boolean backTopEnabled = true;
    private XiaoQPopWindow popWindow;

    private OnTabSelectListener tabSelectListener = new TabSelectListener(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.xiaoq_ask_list_fragment, container, false);

        popWindow = new XiaoQPopWindow(getActivity());

        // Binding must come before setupTabs, which uses slidingTabs, and it also wires the arrow
        // click to onClick through the generated binder.
        ButterKnife.bind(this, view);
        super.registerEventBus();
        searchBox = (SearchEditText) view.findViewById(R.id.search_box);
        // Not focusable, so a tap does not start editing; the click listener opens the search page
        // instead.
        searchBox.setFocusable(false);
        searchBox.setOnClickListener(new SearchBoxClickListener(this));
        setupTabs();
        return view;
    }

    public void setupTabs() {
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabEntity(tabTitles[i]));
        }
        // The first tab gets listType 1 and the second gets listType 0, and the children's event
        // handlers use these values to decide which rows to add or drop.
        latestFragment = XiaoQAskFragment.newInstance(1);
        unansweredFragment = XiaoQAskFragment.newInstance(0);
        fragments.add(latestFragment);
        fragments.add(unansweredFragment);
        // The tab strip gets the fragments in the same order as tabEntities, along with the
        // ask_change container id.
        slidingTabs.setTabData(tabEntities, getActivity(), R.id.ask_change, fragments);
        slidingTabs.setOnTabSelectListener(tabSelectListener);
    }
    @OnClick(R.id.question_type_arrow)
    void onClick(View view) {
        // Question types are loaded before the popup is shown at the question-type layout.
        popWindow.loadQuestionTypes();
        popWindow.showAt(questionTypeLayout);
    }
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventReceive(BackTopWindow event) {
        // With back-top enabled, the current tab's list stops scrolling, and its back-top window
        // takes the event's offset. The window is dismissed when the event asks to dismiss on
        // scroll.
        if (event != null) {
            if (backTopEnabled) {
                RefreshFragment fragment = getCurrentFragment();
                fragment.getRecyclerView().stopScroll();
                BackTopWindow backTopWindow = fragment.getBackTopWindow();
                backTopWindow.setOffsetY(event.getOffsetY());
                if (backTopWindow != null && event.isDismissOnScroll()) {
                    backTopWindow.dismiss();
                }
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if(hiddenChangedSeen){
            setBackTopEnabled(!hidden);
        }else{
            hiddenChangedSeen = true;
        }
        RefreshFragment refreshFragment = getCurrentFragment();
        refreshFragment.getRecyclerView().stopScroll();
        refreshFragment.onHiddenChanged(hidden);
    }
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventReceive(QuestionType event) {
        if (event != null) {
            // The type id becomes the keyword string, so 12 gives "12", and id -1 becomes an empty
            // keyword. Both tabs are refreshed so they stay on the same filter.
            String keyword = event.getId() + "";
            if("-1".equals(keyword)){
                keyword = "";
            }
            latestFragment.setKeywordAndRefresh(keyword, latestFragment.getAskAdapter());
            unansweredFragment.setKeywordAndRefresh(keyword, unansweredFragment.getAskAdapter());
        }
    }
    public RefreshFragment getCurrentFragment(){
        // Relies on the fragments indexes lining up with tab positions.
        return (RefreshFragment)fragments.get(slidingTabs.getCurrentTab());
    }
    public RefreshFragment getFragmentAt(int position){
        // Returns the other tab's fragment: position 0 gives index 1 and position 1 gives index 0.
        // Any other position p gives p-1, so 2 would read index 1.
        if (position == TAB_INDEX_LATEST) {
            position += 1;
        } else {
            position -= 1;
        }
        return (RefreshFragment)fragments.get(position);
    }

    public void setBackTopEnabled(boolean enabled) {
        backTopEnabled = enabled;
    }

}
