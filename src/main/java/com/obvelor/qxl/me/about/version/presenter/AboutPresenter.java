/*
 * Runs the about screen's version check. The constructor builds a VersionApi from the view's
 * Activity, and checkForUpdate shows loading, then sends the request with a VersionCallback.
 */
package com.obvelor.qxl.me.about.version.presenter;

import com.obvelor.qxl.common.db.DbManager;
import com.obvelor.qxl.common.net.api.VersionApi;
import com.obvelor.qxl.me.about.activities.AboutView;
import com.obvelor.qxl.me.about.version.contract.VersionChecker;

/**
 * 关于页面业务处理类
 */
public class AboutPresenter implements VersionChecker {

	private final static int NONE = 0x00000000;
	//请求
	VersionApi versionRequest;
	DbManager cacheStore;

	AboutView view;

	private AboutPresenter() {
	}

	public AboutPresenter(AboutView view) {
		this.view = view;
		if (view != null) {
			versionRequest = new VersionApi(view.onShow());
		}
	}

	@Override
	public void checkForUpdate() {

		// Without a view no VersionApi exists, so nothing is sent.
		if(view != null) {
			view.showLoading();
			versionRequest.checkVersion(new VersionCallback(this));
		}
	}
}
