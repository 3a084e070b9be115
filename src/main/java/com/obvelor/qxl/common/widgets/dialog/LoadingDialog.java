/*
 * Cancelable progress dialog whose layout holds an image, a text view and a semi-transparent
 * container. onCreate inflates the layout, binds the views and starts the image's frame animation
 * if its drawable is an AnimationDrawable. showDialog shows the dialog only when it isn't already
 * visible, and cancleDialog dismisses it.
 */
package com.obvelor.qxl.common.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.util.ExceptionUtil;

/**
 * 加载对话框
 */
public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        // The look of the dialog window comes from R.style.loadingDialogStyle.
        super(context, R.style.loadingDialogStyle);
    }
    @Bind(R.id.progressImg)
    ImageView progressImg;
    @Bind(R.id.tv)
    TextView tv;
    @Bind(R.id.LinearLayout)
    LinearLayout LinearLayout;
    /**
     * Stays null if the image's drawable isn't an AnimationDrawable, and then no animation is
     * started.
     */
    private AnimationDrawable animationDrawable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_progress_dialog_view);
        this.setCancelable(true);
        ButterKnife.bind(this); //初始化注解
        //设置背景透明度
        LinearLayout.getBackground().setAlpha(210);
        //获取ImageView上的动画
        try {
            // A failed cast is logged instead of thrown, so the dialog still shows, just with a
            // still image.
            animationDrawable = (AnimationDrawable) progressImg.getDrawable();
        } catch (Exception e) {
            ExceptionUtil.logException(e);
        }
        //开始动画
        if (animationDrawable != null)
            animationDrawable.start();
    }

    public void showDialog() {
        // Prevents a second show call while the dialog is already visible.
        if (!isShowing()) {
            show();
        }
    }

    public void cancleDialog() {
        dismiss();
    }
}
