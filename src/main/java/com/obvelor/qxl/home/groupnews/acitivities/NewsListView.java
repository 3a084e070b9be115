/*
 * Lets a presenter show fetched news or an error, and get the Activity it needs as a context.
 */
package com.obvelor.qxl.home.groupnews.acitivities;

import android.app.Activity;

import java.util.List;

public interface NewsListView {

    void showError(String error);

    Activity asActivity();

    <T> void showNews(List<T> newsList);
}
