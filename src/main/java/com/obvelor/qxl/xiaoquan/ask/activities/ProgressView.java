/*
 * Contract for showing and hiding progress, an empty state and the host Activity.
 */
package com.obvelor.qxl.xiaoquan.ask.activities;

import android.app.Activity;

public interface ProgressView {

    void hideProgress();

    void showProgress();

    void showEmpty();

    Activity getActivity();
}
