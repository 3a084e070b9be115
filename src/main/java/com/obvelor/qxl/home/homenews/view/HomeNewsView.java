/*
 * The contract the presenter and its callbacks use to reach the screen: supply the host activity,
 * and show news rows, banners or error messages.
 */
package com.obvelor.qxl.home.homenews.view;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.obvelor.qxl.home.homenews.models.BannerNewItem;
import com.obvelor.qxl.home.homenews.models.HomeNewsList;

import java.util.List;

public interface HomeNewsView {

    Activity getHostActivity();

    Fragment getFragment();

    void onDataError(boolean isLoadMore, String msg);

    void showBanners(List<BannerNewItem> newsList);

    void showBannerError(String message);

    void showNewsList(List<HomeNewsList> newsList);

}
