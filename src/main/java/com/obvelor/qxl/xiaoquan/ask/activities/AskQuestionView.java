/*
 * Callbacks for the ask-question screen. They cover loading and upload progress, enabling commit
 * and submit, clearing input and images, keyboard control, image browsing and toasts. Success and
 * failure of asking and sharing are each delivered with the raw response string.
 */
package com.obvelor.qxl.xiaoquan.ask.activities;

import android.app.Activity;
import android.content.Context;

import com.obvelor.qxl.common.widgets.imagebrowse.models.ImageItem;

import java.util.List;

public interface AskQuestionView {

    /**
     * This onShow returns nothing, so the Activity comes from getActivity.
     */
    void onShow();

    void setLoading(boolean hidden);

    boolean isUploading();

    void setUploadProgress(int maxPos);

    void setCommitEnabled(boolean enabled);

    void dismissDialog();

    Activity getActivity();

    void onAskSuccess(String response);

    void onShareSuccess(String response);

    void setSubmitEnabled(boolean enabled);

    void clearImages();

    void clearInput();

    void hideKeyboard();

    void hideLoading();

    void onAskFailure(String response);

    void setEnabled(boolean enabled);

    void finishView();

    void showKeyboard();

    void showImageGrid();

    void showEmpty();

    void showImageBrowser(Context context, List<ImageItem> images);

    void showToast(String message);

    void onShareFailure(String response);
}
