/*
 * Holds a banner list and a load state that BannerViewHolder reads to choose between the error
 * image, the loading image and the banner pager.
 */
package com.obvelor.qxl.home.homenews.models;

import com.obvelor.qxl.common.models.BaseItem;

import java.util.List;

public class BannerGroupItem extends BaseItem {

	/**
	 * The states are plain ints, and setCurrentState accepts any value; BannerViewHolder.setData
	 * leaves the views unchanged for a value other than these three.
	 */
	public static final int NET_ERROR = 1;
	public static final int LOADING = 2;
	public static final int SUCCESS = 3;

	/**
	 * Both constructors overwrite this with LOADING, so every new item starts in LOADING rather
	 * than NET_ERROR.
	 */
	private int currentState = NET_ERROR;
	private boolean showHsBar;
	private List<BannerNewItem> banners;

	public BannerGroupItem() {
		super();
		currentState = LOADING;
	}

	public BannerGroupItem(List<BannerNewItem> banners) {
		super();
		this.banners = banners;
		currentState = LOADING;
	}

	public int getCurrentState() {
		return currentState;
	}

	public void setCurrentState(int currentState) {
		this.currentState = currentState;
	}

	public boolean isShowHsBar() {
		return showHsBar;
	}

	public void setShowHsBar(boolean showHsBar) {
		this.showHsBar = showHsBar;
	}

	public List<BannerNewItem> getBanners() {
		return banners;
	}

	public void setBanners(List<BannerNewItem> banners) {
		this.banners = banners;
	}

}
