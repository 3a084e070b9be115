/*
 * A full-screen, transparent popup that covers content with a loading spinner and can switch to an
 * error or empty state. The constructor inflates and binds the mask layout, starts the spinner
 * animation and sizes the window to its parent. Callers then move between showLoading and the
 * showErrorView overloads. The overloads pick one of three states: a 404 image that reloads
 * through OnMaskListener, a reload image that calls a TipErrorClickListener, or an empty layout
 * with text and an optional button.
 */
package com.obvelor.qxl.common.widgets.mask;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.models.EmptyData;
import com.obvelor.qxl.common.util.ExceptionUtil;

public class MaskLayerPop extends PopupWindow {
    /**
     * These match the values of android.view.Gravity's LEFT, RIGHT, TOP, BOTTOM and CENTER, so
     * they can be passed as the location to showPopupWindowAtLocation.
     */
    public final static int LEFT = 0x0003;
    public final static int RIGHT = 0x0005;
    public final static int TOP = 0x0030;
    public final static int BOTTOM = 0x0050;
    public final static int CENTER = 0x0011;

    private View conentView;
    private Activity mContext;

    @Bind(R.id.progressImg)
    ImageView progressImg;
    @Bind(R.id.loading)
    RelativeLayout loadingLayout;
    @Bind(R.id.custom_img)
    ImageView customImg;
    @Bind(R.id.custom_text_ti1)
    TextView customTextTi1;
    @Bind(R.id.custom_button)
    Button customButton;
    @Bind(R.id.empty_layout)
    RelativeLayout emptyLayout;
    @Bind(R.id.net_error_reload)
    ImageView netErrorReload;
    @Bind(R.id.net_work_error)
    LinearLayout netWorkError;
    @Bind(R.id.net_404)
    ImageView net404;
    private OnMaskListener listener;
    private AnimationDrawable animationDrawable;

    public MaskLayerPop(Activity context) {
        mContext = context;

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.common_widget_masklayer_activity, null);
        ButterKnife.bind(this, conentView);
        // The cast fails if progressImg's drawable is not an AnimationDrawable. The failure is
        // logged and animationDrawable stays null, and every later use checks for that.
        try {
            animationDrawable = (AnimationDrawable) progressImg.getDrawable();
        } catch (Exception e) {
            ExceptionUtil.logException(e);
        }
        setContentView(conentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // The popup takes no key focus and is not dismissed by touches outside it.
        setFocusable(false);
        setOutsideTouchable(false);
        update();
        ColorDrawable dw = new ColorDrawable(0x00000000);// 设置弹窗背景色
        setBackgroundDrawable(dw);
        if (animationDrawable != null) {
            animationDrawable.start();
        }
    }

    /**
     * Fixes showPic to false, so this overload never chooses the 404 image.
     */
    public void showErrorView(String message, EmptyData.TipErrorClickListener listener, EmptyData.TipEmptyClickListener listener1, boolean need, String btnText) {
        showErrorView(message, listener, listener1, need, btnText, false);
    }

    /**
     * Passes no listeners and an empty message. With showPic false this ends in the empty layout
     * showing the default text, with no image or button; with true it shows the 404 image.
     */
    public void showErrorView(boolean showPic) {
        showErrorView("", null, null, false, "", showPic);
    }

    public void showErrorView(String message, final EmptyData.TipErrorClickListener listener, final EmptyData.TipEmptyClickListener listener2, boolean need, String btntext, boolean showPic) {
        if (loadingLayout != null)
            loadingLayout.setVisibility(View.GONE);
        if (animationDrawable != null)
            animationDrawable.stop();
        if (netWorkError != null)
            netWorkError.setVisibility(View.VISIBLE);
        // An empty or null message is replaced by the default text. Only the empty layout displays
        // it.
        if (TextUtils.isEmpty(message))
            message = "暂无数据";
        // Every child state is hidden first, so a view revealed by an earlier call does not stay
        // visible; the branch below then reveals only what it needs.
        netWorkError.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
        customImg.setVisibility(View.GONE);
        customButton.setVisibility(View.GONE);
        customTextTi1.setVisibility(View.GONE);
        netErrorReload.setVisibility(View.GONE);
        net404.setVisibility(View.GONE);
        // The branches are tried in order: showPic wins over an error listener, which wins over
        // the empty layout.
        if (showPic) {
            net404.setVisibility(View.VISIBLE);
            // The 404 image has no error listener of its own: a tap on it reloads through the
            // mask's listener (the host activity's onMaskPopReload, which shows the loading mask
            // itself). The reload image keeps its TipErrorClickListener alone, so one tap never
            // loads twice.
            net404.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (MaskLayerPop.this.listener != null) {
                        MaskLayerPop.this.listener.onMaskPopReload();
                    }
                }
            });
        } else if (listener != null) {
            netErrorReload.setVisibility(View.VISIBLE);
            netErrorReload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // The mask switches back to loading before the error listener runs, so the
                        // spinner is visible while the reload proceeds.
                        showLoading();
                        listener.OnErrorClick();
                    }
                }
            });
        } else {
            // 展示emptyLayout
            emptyLayout.setVisibility(View.VISIBLE);
            // need controls only the empty-state image; this branch always shows the text.
            if (need) {
                customImg.setVisibility(View.VISIBLE);
            }
            customTextTi1.setVisibility(View.VISIBLE);
            customTextTi1.setText(message);
            // The button appears only when an empty-click listener is given, and it is labelled
            // with btntext.
            if (listener2 != null) {
                customButton.setVisibility(View.VISIBLE);
                customButton.setText(btntext);
                customButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener2 != null) {
                            listener2.OnEmptyClick();
                        }
                    }
                });
            }
        }
    }

    /**
     * Shows the loading layout, restarts the spinner and hides the error container. It leaves the
     * error container's children as they are, because showErrorView resets them on each call.
     */
    public void showLoading() {
        if (loadingLayout != null)
            loadingLayout.setVisibility(View.VISIBLE);
        if (animationDrawable != null)
            animationDrawable.start();
        if (netWorkError != null)
            netWorkError.setVisibility(View.GONE);
    }

    /**
     * Shows the popup below the anchor only when mContext is set and the popup is not already
     * showing; a repeat call does nothing.
     */
    public void showPopupWindowDropDown(View anchor) {
        if (null != mContext) {
            if (!this.isShowing()) {
                this.showAsDropDown(anchor);
            }
        }
    }

    /**
     * Unlike the drop-down variant, this toggles. The first call shows the popup at location with
     * offsets x and y, and a second call while it is showing dismisses it.
     */
    public void showPopupWindowAtLocation(View anchor, int location, int x, int y) {
        if (null != mContext) {
            if (!this.isShowing()) {
                this.showAtLocation(anchor, location, x, y);
            } else {
                this.dismiss();
            }
        }
    }

    /**
     * The listener set here is used only by the tap handler on the 404 image.
     */
    public void setListener(OnMaskListener listener) {
        this.listener = listener;
    }

    public interface OnMaskListener {
        public void onMaskPopReload();
    }
}
