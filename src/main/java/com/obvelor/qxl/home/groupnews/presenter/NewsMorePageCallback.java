/*
 * Receives the response to a fetchLatestNews request and passes the page's rows to the presenter's
 * view through showNews, or the error text through showError.
 */
package com.obvelor.qxl.home.groupnews.presenter;

import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.home.homenews.models.GroupNewsPage;
import com.obvelor.qxl.home.homenews.models.HomeNews;

import java.util.List;

class NewsMorePageCallback implements HttpCallback<GroupNewsPage<HomeNews>> {
    final GroupNewsPresenterImpl presenter;

    NewsMorePageCallback(GroupNewsPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onHttpsSuccess(GroupNewsPage<HomeNews> result) {
        onPageLoaded(result);
    }

    public void onPageLoaded(GroupNewsPage<HomeNews> newsPage) {
        // A null page is dropped, so the view gets neither rows nor an error.
        if (newsPage != null) {
            List<HomeNews> rows = newsPage.getRows();

            // rows may be null or empty and is passed on as is.
            presenter.view.showNews(rows);
        }
    }

    @Override
    public void onHttpsError(String error) {
        presenter.view.showError(error);
    }

}
