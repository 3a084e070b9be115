/*
 * Callbacks a presenter uses to drive the news list: pages and single items, toasts, errors,
 * loading state, and the outcome of like and unlike requests.
 */
package com.obvelor.qxl.xiaoquan.funnews.fragments;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.obvelor.qxl.xiaoquan.funnews.models.FunNews;
import com.obvelor.qxl.xiaoquan.funnews.models.http.PageResponse;

public interface NewsListView {

    Fragment asFragment();

    void showNews(FunNews news);

    void showPage(PageResponse page);

    void showMessage(String message);

    void showError(String message);

    void hideLoading();

    void showLoadingView();

    Activity getHostActivity();

    void onAgreeSuccess(FunNews news, String notice);

    void onAddAgreeFailed(String message);

    void onCancelLikeSuccess(FunNews news, String notice);
}
