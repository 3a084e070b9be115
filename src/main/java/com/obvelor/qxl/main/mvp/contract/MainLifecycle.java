/*
 * Main-screen lifecycle and navigation callbacks. REQUEST_CODE is the code MainPresenter passes
 * when starting login and checks in onActivityResult.
 */
package com.obvelor.qxl.main.mvp.contract;

import android.content.Intent;

public interface MainLifecycle {

    public static final int REQUEST_CODE = 0;

    void onResume();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onPause();

    void requestContacts();

    void onRestart();
}
