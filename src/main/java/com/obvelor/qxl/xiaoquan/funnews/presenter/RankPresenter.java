package com.obvelor.qxl.xiaoquan.funnews.presenter;

import com.obvelor.qxl.common.net.api.RecordApi;
import com.obvelor.qxl.xiaoquan.funnews.activities.PageLoadView;
import com.obvelor.qxl.xiaoquan.funnews.views.LikeActionView;

/**
 * Loads rank pages. onLiked fetches the first page and onUnliked fetches the next one.
 */
public class RankPresenter implements LikeActionView {
    PageLoadView view;
    private RecordApi rankApi;

    private RankPresenter() {
    }

    public RankPresenter(PageLoadView view) {
        this.view = view;
        this.rankApi = new RecordApi(view.getActivity2());
    }

    @Override
    public void onLiked(long loadRemoteId, int loadType, int rewardId) {
        // Both loaders skip the request when the view or its activity is gone.
        if (view == null || view.getActivity2() == null) return;

        rankApi.fetchFirstPage(loadRemoteId, loadType, rewardId, new RankPageCallback(this));
    }

    @Override
    public void onUnliked(long lastRemoteId, int loadType, int rewardId) {
        if (view == null || view.getActivity2() == null) return;

        // The next page is requested from lastRemoteId and handled by NewsListCallback.
        rankApi.fetchNextPage(lastRemoteId, loadType, rewardId, new NewsListCallback(this));
    }

    @Override
    public void reset() {
    }
}
