/*
 * Shows the home screen for the selected province: a header bar with the province name, a banner
 * block as the head item, and a list of category headers with their news items. At view creation
 * it reads the province name and id from the "setting" preferences and asks HomeNewsPresenter for
 * news and banners. The presenter reports back through the HomeNewsView methods. A new province
 * arrives either as a preference change, which only updates the fields, or as an EventBus event,
 * which also reloads. Item taps are routed to Navigator screens by item type and by banner jump
 * type.
 */
package com.obvelor.qxl.home.homenews.view;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.activities.RefreshFragment;
import com.obvelor.qxl.common.adapters.ItemEventListener;
import com.obvelor.qxl.common.adapters.MultiTypeAdapter;
import com.obvelor.qxl.common.db.DbManager;
import com.obvelor.qxl.common.db.models.Regisions;
import com.obvelor.qxl.common.models.BaseItem;
import com.obvelor.qxl.common.models.CallbackResult;
import com.obvelor.qxl.common.models.type.JumpType;
import com.obvelor.qxl.common.util.Navigator;
import com.obvelor.qxl.common.widgets.SearchEditText;
import com.obvelor.qxl.home.homenews.models.BannerChildItem;
import com.obvelor.qxl.home.homenews.models.BannerGroupItem;
import com.obvelor.qxl.home.homenews.models.BannerNewItem;
import com.obvelor.qxl.home.homenews.models.GroupItem;
import com.obvelor.qxl.home.homenews.models.HomeNews;
import com.obvelor.qxl.home.homenews.models.HomeNewsList;
import com.obvelor.qxl.home.homenews.presenter.HomeNewsPresenter;
import com.obvelor.qxl.home.homenews.viewholder.BannerViewHolder;
import com.obvelor.qxl.home.homenews.viewholder.HomeNewsTitleViewHolder;
import com.obvelor.qxl.home.homenews.viewholder.HomeNewsViewHolder;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class HomeNewsFragment extends RefreshFragment
        implements SharedPreferences.OnSharedPreferenceChangeListener, View.OnClickListener, ItemEventListener, HomeNewsView {

    private int pageIndex;

    /**
     * The single head item, reused for every banner update. Its state is set to 3 when banners
     * arrive, 1 on error and 2 when tapped to reload.
     */
    private BannerGroupItem bannerGroup;

    /**
     * @Fields searchView : 搜索栏
     */
    private SearchEditText searchView;
    TextView provinceView;

    /**
     * @Fields adapter : 数据适配器
     */
    private MultiTypeAdapter adapter2;

    private SharedPreferences preferences;
    /**
     * Stays -1 when no stored id exists and the region lookup by name finds nothing.
     */
    int provinceId = 0;
    private String provinceName = "";

    HomeNewsPresenter presenter;
    ReadWriteLock lock2 = new ReentrantReadWriteLock();

    @Override
    public android.support.v7.widget.RecyclerView.Adapter createAdapter(List data) {
        return buildAdapter(data);
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        // Returns null until buildAdapter has run.
        return setupEmptyView();
    }

    @Override
    public void onItemClick(Object event) {
        onItemSelected((BaseItem) event);
    }

    /**
     * The two-argument form carries the index of the tapped banner within the banner block.
     */
    @Override
    public void onItemClick(Object event, int position) {
        onBannerClick((BaseItem) event, position);

    }

    @Override
    public void onItemLongClick(Object event) {
        onItemLongPressed((BaseItem) event);
    }

    @Override
    public Activity getHostActivity() {
        return super.getActivity();
    }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Registered on attach and unregistered on detach, so onEventReceive only fires while the
    // fragment is attached.
    EventBus.getDefault().register(this);
  }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        // The listener was registered in loadProvince during onCreateView.
        preferences.unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View header = inflater.inflate(R.layout.common_head_bar, container, false);
        View bakview = addHeaderView(header);
        // The header must be inflated and provinceView found before loadProvince runs, because
        // loadProvince writes the name into this view.
        provinceView = (TextView) header.findViewById(R.id.choose_province_view);
        provinceView.setOnClickListener(this);

        setAutoShowLoading(true);
        loadProvince();
        pageIndex = super.getPageLimit();

        // Created and set as head item before the presenter starts, because banner results and
        // errors update this object.
        bannerGroup = new BannerGroupItem();
        setAutoShowLoading(false);
        // 设置不允许加载更多
        super.setLoadMoreEnabledSafe(false);
        super.setHeadItemAndShow(bannerGroup);
        presenter = new HomeNewsPresenter(this);

        // Both news and banners are loaded for the same province id.
        presenter.onStateChanged(provinceId);
        presenter.onPositionChanged(provinceId);

        // Tapping the empty tip reloads news only, through NewsEmptyListener.
        setEmptyConfig(new NewsEmptyListener(this), "暂无数据", "重新加载", true);
        return bakview;
    }

    /**
     * The name comes from "config_province_province", else "province_province", else a built-in
     * default. The id comes from "config_province_id", else "province_id", else a region row whose
     * local_name equals the name. Example: with no stored id and no matching region, provinceId
     * ends as -1.
     */
    private void loadProvince() {
        preferences = getActivity().getSharedPreferences("setting", Activity.MODE_PRIVATE);
        preferences.registerOnSharedPreferenceChangeListener(this);
        provinceName = preferences.getString("config_province_province", null);
        if (provinceName == null) {
            provinceName = preferences.getString("province_province", "福建省");
        }

        provinceId = preferences.getInt("config_province_id", -1);
        if (provinceId == -1) {
            provinceId = preferences.getInt("province_id", -1);
            if (provinceId == -1) {
                Regisions province = DbManager.getInstance().findFirstWhere(Regisions.class, "local_name",
                        new String[]{provinceName});
                if (province != null)
                    provinceId = (int) province.getRegion_id();
            }

        }

        provinceView.setText(provinceName);
    }

    @Override
    public void requestRefresh() {
        // A pull-to-refresh reloads both news and banners.
        presenter.onStateChanged(provinceId);
        presenter.onPositionChanged(provinceId);
    }

    /**
     * Left empty because load-more is disabled in onCreateView.
     */
    @Override
    public void requestLoadMore() {
    }

    public MultiTypeAdapter setupEmptyView() {
        return adapter2;
    }

    /**
     * The row type is chosen by item class: HomeNews, BannerGroupItem and GroupItem each map to
     * their own view holder. Registering this fragment as item listener routes taps to the
     * onItemClick methods.
     */
    public MultiTypeAdapter buildAdapter(List<BaseItem> itemsParam) {
        HashMap vhMap = new HashMap<>();
        vhMap.put(HomeNews.class, HomeNewsViewHolder.class);
        vhMap.put(BannerGroupItem.class, BannerViewHolder.class);
        vhMap.put(GroupItem.class, HomeNewsTitleViewHolder.class);
        adapter2 = new MultiTypeAdapter<>(getActivity(), itemsParam, vhMap);
        adapter2.setItemListener(this);
        return adapter2;
    }

    @Override
    public void onDataError(boolean isLoadMore, String message) {
        // For a load-more failure the shown data is cleared first. The error state's tap then
        // calls onRefresh through NewsErrorRefreshListener.
        if (isLoadMore) {
            showData(null);
        }
        showState(message, new NewsErrorRefreshListener(this), null, false, "");
    }

    @Override
    public void showBanners(List<BannerNewItem> newsList) {

        if (bannerGroup != null) {
            bannerGroup.setCurrentState(3);
            bannerGroup.setBanners(newsList);
            setHeadItem(bannerGroup, false);
        }
    }

    @Override
    public void showBannerError(String message) {
        bannerGroup.setCurrentState(1);
        setHeadItem(bannerGroup, false);
        // Besides marking the banner block, this shows an error tip whose retry calls onRefresh.
        showError(message, new NewsErrorRetryListener(this));
    }

    @Override
    public void showNewsList(List<HomeNewsList> data) {
        // The list from dispatchNews actually holds GroupItem and HomeNews rows, so it is passed
        // on as a raw list.
        showData((List) data);
        if (data != null && !data.isEmpty()) {
            // The no-more-data footer is shown only when there are rows.
            super.showNoMoreData();
        }
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    /**
     * Chooses the action by the tapped item's class: the banner block reloads, a news item opens a
     * page, a category header opens that category's list, and a banner child opens a fixed screen.
     */
    public void onItemSelected(BaseItem event) {
        if (event != null) {

            try {
                if (event instanceof BannerGroupItem) {
                    if (bannerGroup != null) {
                        // Marks the block as loading before reloading both news and banners for
                        // the current province.
                        bannerGroup.setCurrentState(2);
                        setHeadItem(bannerGroup, false);
                    }
                    presenter.onStateChanged(provinceId);
                    presenter.onPositionChanged(provinceId);
                } else if (event instanceof HomeNews) {
                    HomeNews news = (HomeNews) event;
                    // 点击跳转至新闻详情
                    String url = "http://web.news.example/news-" + news.getCat_id() + "-" + news.getId() + ".html";
                    String title = news.getTitle();
                    String desc = news.getBrief();
                    String img = news.getImage_path();
                    Navigator.openWebBrowser(getActivity(), url, desc, img, title);
                } else if (event != null && event instanceof GroupItem) {
                    GroupItem groupItem = (GroupItem) event;
                    int cat_id = groupItem.getCatId();
                    String groupheadName = groupItem.getTitle();
                    // Opens the full news list for this category within the current province.
                    Navigator.openGroupNewsList(getActivity(), provinceId, groupheadName, cat_id);
                }
                else if (event != null && event instanceof BannerChildItem) {
                    BannerChildItem childItem = (BannerChildItem) event;
                    // Types 1 to 4 each open a fixed screen; any other value does nothing.
                    switch (childItem.getType()) {
                        case 1:
                            Navigator.openFindUniversity(getActivity());
                            break;
                        case 2:
                            Navigator.openFindMajor(getActivity());
                            break;
                        case 3:
                            Navigator.openCharacterInclination(getActivity());
                            break;
                        case 4:
                            Navigator.openRecommendCollege(getActivity());
                            break;

                    }
                }

            } catch (Exception e) {
                // Any exception during navigation is only printed, leaving the screen unchanged.
                e.printStackTrace();
            }

        }
    }

    public void onItemLongPressed(BaseItem event) {
        System.out.print("");
    }

    public void onBannerClick(BaseItem event, int position) {
        if (event != null && event instanceof BannerGroupItem) {
            handleBannerJump(event, position);
        }
    }

    /**
     * Looks up the tapped banner by position and opens a screen chosen by its jump type, using its
     * jump value as the target. Example: with three banners, position 3 fails the size check and
     * nothing happens.
     */
    private void handleBannerJump(BaseItem event, int position) {
        if (event != null && event instanceof BannerGroupItem) {
            BannerGroupItem groupItem = (BannerGroupItem) event;
            if (groupItem == null || groupItem.getBanners() == null) {
                return;
            }
            List<BannerNewItem> list = groupItem.getBanners();

            // Guards against a position past the end of the banner list.
            if (list.size() > position && list.get(position) instanceof BannerNewItem) {

                BannerNewItem bannerNewItem = list.get(position);

                if (bannerNewItem != null) {

                    int jumptype = bannerNewItem.getJumpType();
                    // For URL jumps the jump value is the address, and the banner name, attachment
                    // and image are passed along as page details.
                    if (jumptype == JumpType.URL.getTypeInt()) {
                        String url = bannerNewItem.getJumpValue();
                        String title = bannerNewItem.getAname();
                        String summary = bannerNewItem.getAttachment();
                        String imgUrl = bannerNewItem.getAtturl();
                        Navigator.openWebBrowser(getActivity(), url, summary, imgUrl, title);
                    } else if (jumptype == JumpType.UNIVERSITY.getTypeInt()) {
                        try {
                            // A non-numeric jump value makes Integer.valueOf throw; the exception
                            // is caught below, so no screen opens.
                            int catId = Integer.valueOf(bannerNewItem.getJumpValue());
                            Navigator.openUniversityDetail(getActivity(), catId);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else if (jumptype == JumpType.MAJOR.getTypeInt()) {
                        try {
                            int catId = Integer.valueOf(bannerNewItem.getJumpValue());
                            Navigator.openMajorDetails(getActivity(), catId);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (jumptype == JumpType.RECOMMEND.getTypeInt()) {
                        try {

                            Navigator.openRecommendCollege(getActivity());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (jumptype == JumpType.FUN_NEWS.getTypeInt()) {
                        try {

                            String id = bannerNewItem.getJumpValue();
                            Navigator.openFunNewsDetailById(getActivity(), id);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (jumptype == JumpType.QUESTION.getTypeInt()) {
                        try {

                            String questionId = bannerNewItem.getJumpValue();
                            // The question id is passed as text, unparsed.
                            Navigator.openAskDetail(getActivity(), questionId);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

        }

    }

    @Override
    public void onClick(View v) {
        // Only the province label is handled; the chooser receives the current id and name.
        switch (v.getId()) {
            case R.id.choose_province_view:
                Navigator.openChooseProvinceFromFragment(this, provinceId, provinceName);
                break;
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Changes apply only while no "config_province_province" value is stored, so that value
        // takes precedence. These changes update the name label or the id but do not reload data.
        // The id default here is 0, where loadProvince uses -1.
        if (key != null
                && sharedPreferences.getString("config_province_province", null) == null) {
            if ("province_province".equals(key)) {
                provinceName = sharedPreferences.getString(key, "");
                provinceView.setText(provinceName);
            } else if ("province_id".equals(key)) {
                provinceId = sharedPreferences.getInt(key, 0);
            }
        }

    }

  /**
   * An event of type 0 carries a newly chosen province. It is handled on the main thread, so the
   * label can be updated directly before both news and banners reload.
   */
  @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventReceive(CallbackResult event) {
        if (event != null && event.getType() == 0) {
            provinceId = event.getId();
            provinceName = event.getName();
            provinceView.setText(provinceName);

            presenter.onStateChanged(provinceId);
            presenter.onPositionChanged(provinceId);

        }

    }
}
