/*
 * Reports the version-check result through AboutPresenter's view. On success the object is cast to
 * HttpResponse, and handleVersion hides loading, then offers an update dialog or shows a "latest
 * version" toast. onHttpsError hides loading and toasts the net_error string.
 */
package com.obvelor.qxl.me.about.version.presenter;

import android.text.TextUtils;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.models.Version;
import com.obvelor.qxl.common.models.httpmodele.HttpResponse;
import com.obvelor.qxl.common.util.DialogHelper;
import com.obvelor.qxl.common.util.ToastUtils;

class VersionCallback implements HttpCallback {
	final AboutPresenter presenter;

	VersionCallback(AboutPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onHttpsSuccess(Object obj) {
		handleVersion((HttpResponse) obj);
	}
	public void handleVersion(HttpResponse<Version> resp) {
		presenter.view.hideLoading();
		// 有下载地址时提示更新，否则提示已是最新版本
		Version version = resp.getData();
		// Null data or an empty URL gives the toast; a non-empty URL gives a dialog whose update
		// button opens that URL through VersionClickListener.
		if (version != null && (!TextUtils.isEmpty(version.getUrl()))) {
			DialogHelper.showDialog(presenter.view.onShow(), "有新版本", version.getDescription(), "取消", "更新", new VersionClickListener(this,version));
		} else {
			ToastUtils.showToastMessage(presenter.view.onShow(), "这是最新版本");

		}
	}

	@Override
	public void onHttpsError(String error) {
		presenter.view.hideLoading();
		ToastUtils.showToastMessage(presenter.view.onShow(), presenter.view.onShow().getString(R.string.net_error));
	}
}
