/*
 * Update-button handler for VersionCallback's dialog. It opens the Version's URL with an
 * ACTION_VIEW intent, started from the Activity reached through callback, presenter and view.
 */
package com.obvelor.qxl.me.about.version.presenter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.obvelor.qxl.common.models.Version;

class VersionClickListener implements View.OnClickListener{

	final Version version;
	final VersionCallback callback;

	VersionClickListener(VersionCallback callback, Version version) {
		this.callback = callback;
		this.version = version;
	}

	@Override
	public void onClick(View view) {
		// The URL is non-empty here, because the dialog is only built in that case.
		Uri uri = Uri .parse(version.getUrl());
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		callback.presenter.view.onShow().startActivity(intent);
	}
}
