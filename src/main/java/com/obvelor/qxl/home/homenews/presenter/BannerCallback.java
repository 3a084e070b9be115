/*
 * Receives the banner result for one id and replaces the banners stored for that id with the fresh
 * list. It then hands the list to the presenter's view, or passes a failure message to the view's
 * banner error display. The id is fixed at construction, so each request gets its own callback.
 */
package com.obvelor.qxl.home.homenews.presenter;

import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.util.DbQueries;
import com.obvelor.qxl.home.homenews.models.BannerNewItem;
import com.obvelor.qxl.home.homenews.models.BannerResponse;

import java.util.List;

 class BannerCallback implements HttpCallback {
     final HomeNewsPresenter presenter;
     final int catId;
     BannerCallback(HomeNewsPresenter owner,int catId)
     {
         presenter=owner;
         this.catId=catId;
     }
    @Override
    public void onHttpsSuccess(Object result) {
        handleBanners((BannerResponse<BannerNewItem>)result);
    }

    public void handleBanners(BannerResponse<BannerNewItem> response) {
        if ( response != null) {
            List<BannerNewItem> bannerList = response.getList();
            if ( bannerList != null) {
                // Deleting before saving replaces the stored banners for this id instead of adding
                // to them. Both steps are skipped when the list is null, so the earlier stored
                // copy survives.
                DbQueries.deleteBannersByProvince(catId);
                DbQueries.saveBannersForProvince(bannerList, catId);
            }

            // This runs even when the response holds no list, so the view can receive null here.
            presenter.view.showBanners(bannerList);
        }
    }

    @Override
    public void onHttpsError(String message) {
    	presenter.view.showBannerError(message);
    }
}
