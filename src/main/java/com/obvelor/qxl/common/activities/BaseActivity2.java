/*
 * Base activity that installs a shared layout, tints the status bar and prepares a main-thread
 * Handler plus a MaskLayerPop overlay in onCreate. The loading, popup and message helpers build
 * task objects from this activity and post them to that handler, so they only work after onCreate
 * has run. EventBus registration is opt-in through registerEventBus and is undone in onDestroy,
 * while onPause and onResume report page visibility to PageTracker.
 */
package com.obvelor.qxl.common.activities;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.obvelor.callback.CallbackHolder;
import com.obvelor.qxl.R;
import com.obvelor.qxl.common.util.StatusBarUtils;
import com.obvelor.qxl.common.widgets.mask.MaskLayerPop;
import com.obvelor.tracking.PageTracker;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

public class BaseActivity2 extends android.support.v7.app.AppCompatActivity {
    int popupDelay = 5;
    MaskLayerPop maskPop;
    Handler handler;
    /**
     * Chooses the path in showLoading: when true the mask is shown at once, otherwise the work is
     * handed to a posted task.
     */
    boolean loadingShown = false;
    boolean paused = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The common layout is set through super; a subclass that later calls setContentView
        // replaces it, since the overrides below only delegate.
        super.setContentView(R.layout.common_base_activity);

        StatusBarUtils.setStatusBarGreen(this);

        CallbackHolder.init(this);
        // A Handler built with no arguments binds to the looper of the calling thread, which is
        // the main thread in onCreate, so posted tasks run there later.
        handler = new Handler();
        maskPop = new MaskLayerPop(this);
    }

    /*================================*
     *          Popup Screen          *
     *================================*/
    protected void showLoading(final View animView, final View infoView) {
        // Shows the mask dropped down under animView right away; infoView is optional and is only
        // hidden when given.
        if (loadingShown) {
            maskPop.showPopupWindowDropDown(animView);
            maskPop.showLoading();

            if (infoView != null) {
                infoView.setVisibility(View.INVISIBLE);
            }
        } else {
            // Deferred path: the task runs on a later pass of the main message queue rather than
            // inside this call.
            BaseShowPopTask task = new BaseShowPopTask(this, animView, infoView);
            handler.post(task);
        }
    }

    protected void showPopup(final View infoView) {
        // The null check skips posting when onCreate has not yet created the mask.
        if (maskPop != null) {
            BaseDismissPopTask task = new BaseDismissPopTask(this, infoView);
            handler.post(task);
        }
    }

    protected void hideLoading() {
        if (maskPop != null) {
            BaseLoadingTask task = new BaseLoadingTask(this);
            handler.post(task);
        }
    }

    /*================================*
     *          UI Tool Kits          *
     *================================*/
    protected void showMessage(final String info) {
        if (maskPop != null) {
            BaseWaitTask task = new BaseWaitTask(this);
            handler.post(task);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
    }

    protected void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    /*================================*
     *         Bind Top Bar           *
     *================================*/
    protected void bindCancelButton() {
        ImageView cancel = (ImageView) this.findViewById(R.id.cancel);
        if (cancel != null) {
            cancel.setOnClickListener(new BaseFinishClickListener(this));
        }
    }

    @Subscribe
    public void onEventReceive(Object event) {
    }

    /*================================*
     *          Activity Life         *
     *================================*/
    @Override
    protected void onDestroy() {
        // Checked first so activities that never called registerEventBus skip the unregister call.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        PageTracker.onPagePause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        PageTracker.onPageResume(this);
    }

    enum TopBarType {
        DEFAULT, WITH_BACK, WITH_BACK_SWITCH, CUSTOM
    }

}
