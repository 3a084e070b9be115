/*
 * Stop, destroy and save-state callbacks, implemented by MainPresenter.
 */
package com.obvelor.qxl.main.mvp.contract;

public interface ViewLifecycle {

    void onStop();

    void onDestroy();

    void onSaveState();
}
