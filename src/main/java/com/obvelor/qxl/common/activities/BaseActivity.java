/*
 * Base screen that tints the status bar, registers with CallbackHolder and owns a mask popup, a
 * loading dialog and a Handler. Mask requests (show, dismiss, loading, error) are not applied
 * directly. Each is wrapped in a task object and posted to the Handler, and the task polls every
 * detchTime milliseconds. PopShowTask waits until the anchor view has a size, then shows the mask
 * and sets is_inited and is_pop_finish. The dismiss, loading and error tasks wait for
 * is_pop_finish, so showPopWindow must come first for them to take effect. onDestroy unregisters
 * EventBus and releases the dialog and the mask.
 */
package com.obvelor.qxl.common.activities;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.obvelor.tracking.PageTracker;
import com.obvelor.callback.CallbackHolder;
import com.obvelor.qxl.R;
import com.obvelor.qxl.common.models.EmptyData;
import com.obvelor.qxl.common.util.StatusBarUtils;
import com.obvelor.qxl.common.widgets.dialog.LoadingDialog;
import com.obvelor.qxl.common.widgets.mask.MaskLayerPop;
import com.obvelor.qxl.common.widgets.navbar.NavBarView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

public class BaseActivity extends AppCompatActivity implements MaskLayerPop.OnMaskListener {

    Handler mHandler;
    /**
     * Polling interval in milliseconds for the pop tasks' postDelayed; with 5, a waiting task
     * re-checks about every 5 ms until its condition holds.
     */
    int detchTime = 5;//循环时间

    /**
     * Both views are kept so that PopLoadingTask and ErrorViewTask can re-show the mask over the
     * same anchor if it has been closed.
     */
    View popAnchor;//记录当前弹出提示框锚点View
    View popHideView;//弹出提示框时隐藏的View
    MaskLayerPop maskLayer;
    public LoadingDialog handleDialog;//记录loading阴影项

    /**
     * Set by PopShowTask after the first successful show; from then on, showPopWindow shows the
     * mask directly instead of posting a task.
     */
    boolean is_inited = false;
    /**
     * Also set by PopShowTask; the dismiss, loading and error tasks keep re-posting themselves
     * until this is true.
     */
    boolean is_pop_finish = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarGreen(this);
        CallbackHolder.register(this);
        mHandler = new Handler();//初始化延时任务
        //初始化遮层
        maskLayer = new MaskLayerPop(this);
        // Lets the mask call back into onMaskPopReload on this activity.
        maskLayer.setListener(this);

        handleDialog = new LoadingDialog(this);
    }

    /**
     * 遮层展示
     */
    protected void showPopWindow(View anchor, View hideView) {
        // These are saved even on the deferred path, so later loading and error tasks can reuse
        // the anchor and hidden view.
        popAnchor = anchor;
        popHideView = hideView;
        if (is_inited) {//交互已加载
            if (maskLayer != null) {//判断遮层对象是否已加载
                maskLayer.showPopupWindowDropDown(anchor);
                maskLayer.showLoading();
            }

            if (hideView != null) {//隐藏指定View
                hideView.setVisibility(View.INVISIBLE);
            }
        } else {
            // Before the first show the anchor may not be laid out yet, so PopShowTask retries
            // until the anchor has a non-zero width and height.
            PopShowTask task = new PopShowTask(this, anchor, hideView);
            mHandler.post(task);
        }
    }

    /**
     * 遮层隐藏
     */
    protected void dismissPop(View anchor) {
        // Re-creates the mask if onDestroy has cleared it. The dismiss is posted so that it runs
        // only after a pending show has set is_pop_finish.
        if (maskLayer == null) {
            maskLayer = new MaskLayerPop(this);
        }
        if (maskLayer != null) {
            PopDismissTask task = new PopDismissTask(this, anchor);
            mHandler.post(task);
        }
    }

    /**
     * 显示遮层loading
     */
    public void showPopLoading() {
        // As in dismissPop, the request is queued on the Handler rather than applied at once, and
        // waits for the first show.
        if (maskLayer == null) {
            maskLayer = new MaskLayerPop(this);
        }
        if (maskLayer != null) {
            PopLoadingTask task = new PopLoadingTask(this);
            mHandler.post(task);
        }
    }

    /**
     * 显示错误遮层
     */
    protected void showPopMsg(String msg, EmptyData.TipErrorClickListener errorClickListener, EmptyData.TipEmptyClickListener emptyClickListener, boolean is_has_layout, String btnString) {
        // Every showPopMsg overload goes through showErrorView. This one passes all the options
        // and always sets the no-data flag to false.
        showErrorView(msg, errorClickListener, emptyClickListener, is_has_layout, btnString, false);
    }


    /**
     * 错误信息遮层显示（带错误点击回调）
     */
    protected void showPopMsg(String msg, EmptyData.TipErrorClickListener errorClickListener) {
        // Error with a retry callback only: no empty listener, layout flag false, empty button
        // text.
        showErrorView(msg, errorClickListener, null, false, "", false);
    }

    /**
     * 错误信息遮层显示
     */
    protected void showPopMsg(String msg, boolean is_has_layout) {
        showErrorView(msg, null, null, is_has_layout, "", false);
    }

    /**
     * 暂无数据不用ErrorView遮层效果
     */
    protected void showPopMsg(boolean is_has_layout) {
        // The argument is passed as the final is_nodata flag. is_has_layout is always false on
        // this path, and the message is empty.
        showErrorView("", null, null, false, "", is_has_layout);
    }

    /**
     * 遮层显示
     */
    private void showErrorView(String msg, EmptyData.TipErrorClickListener errorClickListener, EmptyData.TipEmptyClickListener emptyClickListener, boolean is_has_layout, String btnString, boolean is_nodata) {
        if (maskLayer == null) {
            maskLayer = new MaskLayerPop(this);
        }
        if (maskLayer != null) {
            // The arguments are captured in an ErrorViewTask and applied to the mask once its
            // first show has finished.
            ErrorViewTask task = new ErrorViewTask(this, msg, errorClickListener, emptyClickListener, is_has_layout, btnString, is_nodata);
            mHandler.post(task);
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

    /**
     * The hasInitEventBus guard stops repeated calls from registering this activity with EventBus
     * more than once.
     */
    protected void initEventBus() {
        if (!hasInitEventBus) {
            hasInitEventBus = true;
            EventBus.getDefault().register(this);
        }
    }

    /**
     * If the layout contains a view with id cancel, a click on it finishes the activity. Layouts
     * without that view are left as they are.
     */
    protected void initView() {

        ImageView cancel = (ImageView) findViewById(R.id.cancel);
        if (cancel != null) {
            cancel.setOnClickListener(new CancelClickListener(this));
        }
    }

    /**
     * The left image gets a finish-on-click listener only when the bar reports isLeftImageFinish.
     * A null bar or a null image is ignored.
     */
    protected void initView(NavBarView mBarView) {
        if (mBarView != null) {
            if (mBarView.isLeftImageFinish()) {
                ImageView iv = mBarView.getmImageViewLeft();
                if (iv != null) {
                    iv.setOnClickListener(new NavBackClickListener(this));
                }
            }
        }
    }

    private boolean hasInitEventBus = false;

    /**
     * Because the parameter type is Object, this subscriber matches any posted event. Here it does
     * nothing, and subclasses can override it.
     */
    @Subscribe
    public void onEventReceive(Object event) {

    }

    @Override
    protected void onDestroy() {
        // The check is needed because registration happens only if initEventBus was called.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        if (handleDialog != null) {
            // handleDialog is set to null, so showLoadingDialog and cancleLoadingDialog do nothing
            // after destruction.
            handleDialog.cancel();
            handleDialog = null;
        }

        if (mHandler != null) {
        }

        // Once maskLayer is null, any pop task still queued fails its null check and stops without
        // re-posting.
        if (maskLayer != null) {
            if (maskLayer.isShowing()) {
                maskLayer.dismiss();
            }
            maskLayer = null;
        }

        super.onDestroy();
    }

    /**
     * 展示loading
     */
    public void showLoadingDialog() {
        if (handleDialog != null) {
            handleDialog.showDialog();
        }
    }

    /**
     * 取消loading
     */
    public void cancleLoadingDialog() {
        if (handleDialog != null) {
            handleDialog.cancleDialog();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reports the pause to PageTracker; this pairs with onPageResume in onResume.
        PageTracker.onPagePause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        PageTracker.onPageResume(this);
    }

    /**
     * 遮层的事件回调
     */
    @Override
    public void onMaskPopReload() {

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //有焦点时关闭软键盘
        if (getCurrentFocus() != null) {
            // While a view has focus, a touch only hides the soft keyboard and returns whether it
            // was hidden. The event is not passed on to super.
            return ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void finish() {
        super.finish();
        // Pauses the Glide image requests tied to this activity once it is finishing.
        Glide.with(this).pauseRequests();
    }

}
