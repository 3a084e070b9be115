/*
 * Connects the home news view to the network and to local storage. onStateChanged loads news and
 * onPositionChanged loads banners for a given id. Each one uses the network when a connection
 * exists, with results arriving later through NewsCallback or BannerCallback, and uses stored rows
 * otherwise. dispatchNews flattens grouped news into one list of rows for the view. The view field
 * is shared with both callbacks, and newsRequest is replaced on refresh.
 */
package com.obvelor.qxl.home.homenews.presenter;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.net.api.BannerApi;
import com.obvelor.qxl.common.net.api.NewsApi;
import com.obvelor.qxl.common.util.DbQueries;
import com.obvelor.qxl.common.util.NetworkUtils;
import com.obvelor.qxl.home.homenews.callbacks.StateListener;
import com.obvelor.qxl.home.homenews.callbacks.TextListener;
import com.obvelor.qxl.home.homenews.models.BannerNewItem;
import com.obvelor.qxl.home.homenews.models.GroupItem;
import com.obvelor.qxl.home.homenews.models.HomeNews;
import com.obvelor.qxl.home.homenews.models.HomeNewsList;
import com.obvelor.qxl.home.homenews.view.HomeNewsView;

import java.util.ArrayList;
import java.util.List;

public class HomeNewsPresenter implements TextListener, StateListener {
	/**
	 * Package-private so BannerCallback and NewsCallback can call the view directly.
	 */
	HomeNewsView view;
	private NewsApi newsRequest;
	private BannerApi bannerRequest;

	@SuppressWarnings("unused")
	private HomeNewsPresenter() {
	}

	public HomeNewsPresenter(HomeNewsView view) {
		this.view = view;
		// The view must already be able to supply its activity when the presenter is built, since
		// both request objects are created from it here.
		newsRequest = new NewsApi(view.getHostActivity());// 获取新闻
		bannerRequest = new BannerApi(view.getHostActivity());// 获取Banner

	}

	@Override
	public void onTextChanged(String text) {

	}

	@Override
	public void onTextCleared(String text) {

	}

	@Override
	public void onStateChanged(int state) {
		if (view != null) {
			// Connectivity alone decides whether data comes from the network or from storage; a
			// failed network request does not fall back to storage.
			boolean isKnow = NetworkUtils.isNetworkConnected(view.getHostActivity());
			if (isKnow) {
				/**
				 * 有网络
				 */
				newsRequest.fetchNews(state, new NewsCallback(this,state));
			} else {
				/**
				 * 无网络处理
				 */
				List<HomeNewsList> list = DbQueries.getHomeNewsByProvince(state);
				// Offline rows go through the same dispatch as network results, so both paths show
				// the same layout.
				dispatchNews(list);
			}

		}
	}

	/**
	 * Builds rows as each category header followed by its news items. Example: group A with two
	 * news and group B with none gives [header A, A1, A2, header B], and the list is shown because
	 * A had news. If every group lacks news, the error message is shown instead. A null or empty
	 * input shows an empty list.
	 */
	void dispatchNews(List<HomeNewsList> list) {

		List filters = new ArrayList();
		if (list != null && !list.isEmpty())

		{
			boolean flag = false;

			for (int i = 0; i < list.size(); i++) {
				HomeNewsList data = list.get(i);
				if (data != null) {
					// Concatenating with an empty string turns a null category name into the text
					// "null" instead of a null title.
					String cat_name = data.getCat_name() + "";
					GroupItem cat = new GroupItem();// 分类名称
					cat.setTitle(cat_name + "");
					cat.setCatId(data.getCat_id());
					filters.add(cat);
					List<HomeNews> newlist = data.getNews();
					if (newlist != null && newlist.size() > 0) {

						for (int m = 0; m < newlist.size(); m++) {
							filters.add((HomeNews) newlist.get(m));
						}
						flag = true;
					}
				}
			}
			// True only if at least one group contributed a news item.
			if (flag) {
				view.showNewsList(filters);
			} else {
				/**
				 * 请求网络数据失败
				 */
				if (view != null && view.getHostActivity() != null)
					view.onDataError(false, view.getHostActivity().getString(R.string.net_error));
			}

		} else

		{
			view.showNewsList(filters);
		}

	}

	@Override
	public void onPositionChanged(int position) {
		if (view != null) {
			boolean isKnow = NetworkUtils.isNetworkConnected(view.getHostActivity());
			if (isKnow) {

				bannerRequest.loadBanners(position, new BannerCallback(this,position));
			} else {
				/**
				 * 
				 * 无网络数据
				 */
				List<BannerNewItem> list = DbQueries.getBannersByProvince(position);
				// Offline with nothing stored for this id, the banner area shows the network error
				// text instead.
				if (list == null || list.size() == 0) {
					if (view != null && view.getHostActivity() != null)
						view.showBannerError(view.getHostActivity().getString(R.string.net_error));

				} else {
					view.showBanners(list);
				}
			}
		}

	}

	@Override
	public void onRefresh() {
		// Only cancels pending news requests and swaps in a fresh request object; it starts no new
		// request itself.
		newsRequest.cancelAll();
		newsRequest=new NewsApi(view.getHostActivity());
		
	}

}
