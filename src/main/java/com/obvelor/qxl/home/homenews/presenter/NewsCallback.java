/*
 * Receives the news result for one id and replaces the stored news for that id. It then passes the
 * list to the presenter's dispatchNews, which builds the display rows. On failure it reports the
 * message through the view's data error display.
 */
package com.obvelor.qxl.home.homenews.presenter;

import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.util.DbQueries;
import com.obvelor.qxl.home.homenews.models.HomeNewsList;

import java.util.List;

 class NewsCallback implements HttpCallback {
    final HomeNewsPresenter presenter;
    final int catId;
    NewsCallback(HomeNewsPresenter owner,int catId)
    {
        presenter=owner;
        this.catId=catId;
    }
    
    @Override
    public void onHttpsSuccess(Object result) {
        handleNews((List<HomeNewsList>)result);
    }

    public void handleNews(List<HomeNewsList> newsList) {
        if (newsList != null) {
            // A storage failure is only printed, so the fresh list still reaches dispatchNews.
            try {
                DbQueries.deleteHomeNewsByProvince(catId);
                DbQueries.saveHomeNewsForProvince(newsList, catId);
            } catch (Exception e) {
              e.printStackTrace();
            }
        }

        // This also runs for a null list, which dispatchNews shows as an empty list.
        presenter.dispatchNews(newsList);
    }

    @Override
    public void onHttpsError(String message) {
        presenter. view.onDataError(false, message);
    }
    
 
}
