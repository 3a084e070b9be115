/*
 * Adds the save-result callbacks and the same-number notice to the registration view contract;
 * ChangeTelActivity implements it and passes itself to ChangeTelPresenter.
 */
package com.obvelor.qxl.me.changetel.activities;

import android.app.Activity;

import com.obvelor.qxl.me.register.fragments.RegisterFirstView;

public interface ChangeTelView extends RegisterFirstView {

	void onShow();

	void onSaveFailed(String message);

	@Override
	void showLoading();

	void onSaveSuccess(String message);

	@Override
	Activity hostActivity();

	@Override
	void hideLoadingDialog();

}
