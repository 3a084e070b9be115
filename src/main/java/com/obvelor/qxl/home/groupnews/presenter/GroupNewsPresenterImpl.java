/*
 * Turns page requests from a NewsListView into NewsApi calls and sends the results back through
 * one callback object per request. loadFirstPage calls fetchPageNews with a NewsPageCallback, and
 * loadNextPage calls fetchLatestNews with a NewsMorePageCallback. Both callbacks reach the screen
 * through the package-visible view field.
 */
package com.obvelor.qxl.home.groupnews.presenter;

import com.obvelor.qxl.common.net.api.NewsApi;
import com.obvelor.qxl.home.groupnews.acitivities.NewsListView;
import com.obvelor.qxl.home.groupnews.view.NewsPresenter;
import com.obvelor.qxl.home.groupnews.view.NewsView;

public class GroupNewsPresenterImpl implements NewsView, NewsPresenter {


    private GroupNewsPresenterImpl() {
    }

    public GroupNewsPresenterImpl(NewsListView newsListView) {
        this.view = newsListView;
        // The view must already be able to supply its activity when the presenter is constructed.
        api = new NewsApi(view.asActivity());
    }

    NewsListView view;
    private NewsApi api;


    @Override
    public void showError(String error) {
    }

    @Override
    public void showMessage(String msg) {
    }

    @Override
    public void loadFirstPage(int province, int cat_id, String lastModified, int size) {
        api.fetchPageNews(province, cat_id, lastModified, size, new NewsPageCallback(this));
    }

    @Override
    public void loadNextPage(int province, int cat_id, String lastModified, int size) {
        api.fetchLatestNews(province, cat_id, lastModified, size, new NewsMorePageCallback(this));
    }

    @Override
    public void detach() {
        // Any load call made after detach throws NullPointerException, because api is then null.
        api = null;
    }
}
