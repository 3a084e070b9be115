package com.obvelor.qxl.me.editinfo.activities;

import android.app.Activity;

/**
 * What the nickname / signature edit presenter shows on its screen.
 */
public interface EditInfoView {
    void onSaveSuccess(String message);

    void onSaveFailure(String message);

    void onNameEmptyError();

    void onSpaceError();

    void onFormatError();

    void onRepeatError();

    void showLoading();

    void hideLoading();

    void onPauseEdit();

    void onDetach();

    Activity getActivity();
}
