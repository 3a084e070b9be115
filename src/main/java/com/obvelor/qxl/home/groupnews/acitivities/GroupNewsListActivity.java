/*
 * Shows a paged news list for one province and category, whose ids come from the launching
 * intent's bundle. onCreate reads the ids, and initData creates the presenter and requests the
 * first page. The presenter's callbacks return rows through showNews into the base class's list,
 * or an error through showError, which shows a tip with a retry action. Rows go into a
 * MultiTypeAdapter that maps HomeNews to HomeNewsViewHolder, and a one-argument item click opens
 * the item's web page through Navigator.
 */
package com.obvelor.qxl.home.groupnews.acitivities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.obvelor.qxl.common.activities.BaseRefreshActivity;
import com.obvelor.qxl.common.adapters.ItemEventListener;
import com.obvelor.qxl.common.adapters.MultiTypeAdapter;
import com.obvelor.qxl.common.models.BaseItem;
import com.obvelor.qxl.common.util.Navigator;
import com.obvelor.qxl.home.groupnews.presenter.GroupNewsPresenterImpl;
import com.obvelor.qxl.home.homenews.models.HomeNews;
import com.obvelor.qxl.home.homenews.viewholder.HomeNewsViewHolder;

import java.util.HashMap;
import java.util.List;

public class GroupNewsListActivity extends BaseRefreshActivity implements ItemEventListener, NewsListView {

    private GroupNewsPresenterImpl presenter;
    private String province;
    private int provinceId;
    private int catId;
    private int count;
    /**
     * The 10 is replaced in initData by getPageLimit before any request is sent.
     */
    private int pageSize2 = 10;
    private String lastModified;
    private MultiTypeAdapter spareAdapter;
    private MultiTypeAdapter newsAdapter;


    @Override
    public RecyclerView.Adapter createAdapter(List data) {
        return createAdapter2(data);
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        // Returns the adapter built by createAdapter2, or null before that has run.
        return hasMoreData();
    }

    @Override
    public void onItemClick(Object o) {
        openNews((BaseItem) o);
    }

    @Override
    public void onItemClick(Object o, int pos) {
        onNewsClick((BaseItem) o, pos);
    }

    @Override
    public void onItemLongClick(Object o) {
        onNewsLongClick((BaseItem) o);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getBundleExtra("bundle");
            if (null != bundle) {
                province = bundle.getString("province_province");
                // Missing ids fall back to -1, and the value is sent as is with every request.
                provinceId = bundle.getInt("province_id", -1);
                catId = bundle.getInt("cat_id", -1);
                count = bundle.getInt("count", 0);
                lastModified = bundle.getString("lastModified");
            }
        }
        // Runs even without a bundle, in which case provinceId and catId stay 0 and province stays
        // null, so no title is set.
        initData();
    }

    @Override
    public void loadFirstPage() {
        // The first page goes through the presenter's loadNextPage, which calls fetchLatestNews,
        // with "0" passed as lastModified.
        presenter.loadNextPage(provinceId, catId, "0", pageSize2);
    }

    @Override
    public void loadNextPage() {
        // The next page is keyed on the last shown item's lastmodified value as a string and goes
        // through the presenter's loadFirstPage, which calls fetchPageNews. An empty list, or a
        // last item that is not HomeNews, sends no request.
        BaseItem item = (BaseItem) getLastItem();
        if (item != null && item instanceof HomeNews) {
            String modified = "" + ((HomeNews) item).getLastmodified();
            presenter.loadFirstPage(provinceId, catId, modified, pageSize2);
        }
    }

    public MultiTypeAdapter hasMoreData() {
        return newsAdapter;
    }

    public MultiTypeAdapter createAdapter2(List<BaseItem> data) {
        // Only HomeNews rows are mapped to a view holder type.
        HashMap types = new HashMap<>();
        types.put(HomeNews.class, HomeNewsViewHolder.class);
        newsAdapter = new MultiTypeAdapter(this, data, types);
        // Clicks come back to this activity's onItemClick and onItemLongClick.
        newsAdapter.setItemListener(this);
        return newsAdapter;
    }

    private void initData() {
        if (province != null) {
            super.setTitleText(province);
        }

        presenter = new GroupNewsPresenterImpl(this);
        // Set before loadFirstPage so the first request already uses the base class's page limit.
        pageSize2 = getPageLimit();

        loadFirstPage();
    }

    public void openNews(BaseItem news) {
        if (news != null && news instanceof HomeNews) {
            if (news instanceof HomeNews) {
                HomeNews noteNews = (HomeNews) news;
                // The page address is built from the item's category id and its id.
                String url = "http://web.newsportal.example/news-" + ((HomeNews) news).getCat_id() + "-" + ((HomeNews) news).getId() + ".html";
                String title = noteNews.getTitle();
                // After the url, openWebBrowser receives the brief text, then the image path, then
                // the title, in that order.
                String brief = noteNews.getImage_path();
                String content = noteNews.getBrief();
                Navigator.openWebBrowser(asActivity(), url, content, brief, title);
            }
        }
    }

    /**
     * Empty, so long presses have no effect.
     */
    public void onNewsLongClick(BaseItem note) {
    }

    /**
     * Empty, so clicks reported with a position do nothing.
     */
    public void onNewsClick(BaseItem news, int pos) {
    }

    @Override
    public void showError(String error) {
        // Tapping the tip shows the loading state again and calls onRefresh.
        super.showErrorTip(error, new RetryClickListener(this));
    }

    @Override
    public void showNews(List list) {
        super.setListData(list);
    }

    @Override
    public Activity asActivity() {
        return this;
    }
}
