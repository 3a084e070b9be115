/*
 * Loads pages of popularity ranking data for a PageLoadView through PopularityApi. onLiked asks
 * for the newest page from loadRemoteId and hands it to RankPageCallback, and onUnliked asks for
 * the historical page from lastRemoteId. Both return early once the view or its activity is gone.
 * reset is empty, so requests already sent are not cancelled.
 */
package com.obvelor.qxl.xiaoquan.funnews.presenter;

import com.obvelor.qxl.common.net.api.PopularityApi;
import com.obvelor.qxl.xiaoquan.funnews.activities.PageLoadView;
import com.obvelor.qxl.xiaoquan.funnews.views.LikeActionView;

public class RankPresenter implements LikeActionView {
    PageLoadView view;
    private PopularityApi rankApi;

    private RankPresenter() {
    }

    public RankPresenter(PageLoadView view) {
        this.view = view;
        this.rankApi = new PopularityApi(view.getActivity2());
    }

    @Override
    public void onLiked(long loadRemoteId, int loadType, int rewardId) {
        if (view == null || view.getActivity2() == null) return;

        rankApi.loadLatestPopularity(loadRemoteId, loadType, rewardId, new RankPageCallback(this));
    }

    @Override
    public void onUnliked(long lastRemoteId, int loadType, int rewardId) {
        if (view == null || view.getActivity2() == null) return;

        // The next page is requested from lastRemoteId and handled by NewsListCallback.
        rankApi.loadHistoricalPopularity(lastRemoteId, loadType, rewardId, new NewsListCallback(this));
    }

    @Override
    public void reset() {
    }
}
