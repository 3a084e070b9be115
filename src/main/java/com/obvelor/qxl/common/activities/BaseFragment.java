/*
 * Base fragment that owns a loading dialog and optional EventBus registration. The dialog is
 * created in onCreate from the host activity and dropped in onDestroy, so showLoading3 and
 * hideLoading2 only act between those two calls. Subclasses opt in to events by calling
 * registerEventBus, and onDestroy unregisters whenever the fragment is registered.
 */
package com.obvelor.qxl.common.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvelor.qxl.common.widgets.dialog.LoadingDialog;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

public class BaseFragment extends Fragment {

    /**
     * Null before onCreate and after onDestroy, which is why the show and hide methods check it
     * first.
     */
    protected LoadingDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingDialog = new LoadingDialog(getActivity());
    }

    protected void registerEventBus() {
        // Checked first because registering the same subscriber twice makes EventBus throw, so
        // repeated calls are harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Subscribe
    public void onEventReceive(Object object) {

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void showLoading3() {
        if (loadingDialog != null) {
            loadingDialog.showDialog();
        }
    }

    public void hideLoading2() {
        if (loadingDialog != null) {
            loadingDialog.cancleDialog();
        }
    }


    @Override
    public void onDestroy() {
        // 取消注册EventBus
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        // 处理loading dialog
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
        super.onDestroy();
    }
}
