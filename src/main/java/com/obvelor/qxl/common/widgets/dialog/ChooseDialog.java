/*
 * Full-screen dialog that lists the given strings as tappable rows and reports the tapped row's
 * index to an OnChooseListener. onCreate inflates one row per item, tags each row with its index
 * and starts the slide-in animation. Taps on a row, the background or cancel all end in dismiss,
 * which is overridden to play a slide-out animation first. The real dismissal happens only when
 * that animation ends. While either animation runs, touches are swallowed and Back is ignored.
 */
package com.obvelor.qxl.common.widgets.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nineoldandroids.animation.ObjectAnimator;
import com.obvelor.qxl.R;

/**
 * 选择对话框
 */
public class ChooseDialog extends AlertDialog implements View.OnClickListener {
    private static final String KEY = "key";
    /**
     * Option labels. If null, the dialog shows no rows.
     */
    private String[] items;
    /**
     * A color resource id, resolved in onCreate and applied to every row's text.
     */
    private int contentItemColor = R.color.colorLightBlack;

    private TranslateAnimation mInnerDismissAnim;
    private Animation mInnerShowAnim;
    private View mAnimateView;
    private BaseAnimatorSet mWindowInAs, mWindowOutAs;
    /**
     * Duration in milliseconds used for both slide animations and the optional window scale
     * animations.
     */
    protected long mInnerAnimDuration = 350L;
    /**
     * Set from the animation listeners. While either flag is true, dispatchTouchEvent and
     * onBackPressed block input.
     */
    boolean mIsInnerShowAnim, mIsInnerDismissAnim;

    @Bind(R.id.content)
    LinearLayout contentLayout;
    @Bind(R.id.bg)
    LinearLayout wholeView;

    /**
     * Leaves items null, so the dialog opens with an empty option list.
     */
    public ChooseDialog(Context context) {
        super(context, R.style.CustomDialog);
        init();
    }

    public ChooseDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener, String[]
            items) {
        // Uses AlertDialog's default theme rather than R.style.CustomDialog.
        super(context, cancelable, cancelListener);
        this.items = items;
        init();
    }

    public ChooseDialog(Context context, int theme, String[] items) {
        super(context, theme);
        this.items = items;
        init();
    }

    public ChooseDialog(Context context, String[] items) {
        super(context, R.style.CustomDialog);
        this.items = items;
        init();
    }

    public ChooseDialog(Context context, OnChooseListener onChooseListener, String[] items) {
        super(context, R.style.CustomDialog);
        this.onChooseListener = onChooseListener;
        this.items = items;
        init();
    }

    public ChooseDialog(Context context, String[] items, int contentItemColor) {
        super(context, R.style.CustomDialog);
        this.items = items;
        this.contentItemColor = contentItemColor;
        init();
    }

    //Show动画
    private void init() {
        // Slides the view up from one of its own heights below its resting place.
        mInnerShowAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation
                .RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        //Dismiss动画
        mInnerDismissAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation
                .RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stretching the window to match the parent lets the background view cover the whole
        // screen and catch taps that close the dialog.
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        this.getWindow().setAttributes(params);

        setContentView(R.layout.common_choose_dialog); //布局
        this.setCancelable(true);
        ButterKnife.bind(this); //初始化注解
        // Clears any rows already in the layout before the items are added.
        contentLayout.removeAllViews();     //删除所有选项
        if (items != null) {
            for (int index = 0; index < items.length; index++) {
                View inflate = LayoutInflater.from(getContext()).inflate(R.layout.common_choose_dialog_item, null, false);
                TextView item = (TextView) inflate.findViewById(R.id.item);
                item.setText(items[index]);
                // The index is stored as a String tag; onClick turns it back into an int for the
                // listener.
                item.setTag("" + index);
                try {
                    // If the color resource can't be resolved, the error is swallowed and the row
                    // keeps its layout's text color.
                    item.setTextColor(getContext().getResources().getColor(contentItemColor));
                } catch (Exception e) {
                }
                item.setOnClickListener(this);
                contentLayout.addView(inflate);
            }
        }

        setCanceledOnTouchOutside(true); //边缘可点击取消
        // Dialog calls onCreate only on first show, so a reused instance plays this entry
        // animation only the first time it appears.
        showWithAnim();
    }

    @OnClick({R.id.background, R.id.cancel})
    void backgroundClick() {
        // Goes through the overridden dismiss, so the exit animation plays.
        this.dismiss();
    }

    @Override
    public void onClick(View v) {
        try {
            // A failure in parsing or in the listener is logged. The finally block closes the
            // dialog either way.
            int i = Integer.valueOf("" + v.getTag());
            //回调
            if (onChooseListener != null)
                onChooseListener.onMenuClick(i);
        } catch (Exception e) {
            Log.e("ChooseDialog", "Choose listener failed for tapped option", e);
        } finally {
            this.dismiss();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void dismiss() {
        dismissWithAnim();
    }

    protected void showWithAnim() {
        if (this.mInnerShowAnim != null) {    //Show动画绘制
            this.mInnerShowAnim.setDuration(this.mInnerAnimDuration);
            this.mInnerShowAnim.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation animation) {
                    mIsInnerShowAnim = true;
                }

                public void onAnimationEnd(Animation animation) {
                    mIsInnerShowAnim = false;
                }

                public void onAnimationRepeat(Animation animation) {
                }
            });
            // Animates wholeView, the root bound to R.id.bg.
            this.wholeView.startAnimation(this.mInnerShowAnim);
        }

        if (this.mAnimateView != null) {
            // getWindowInAs creates the set lazily, so mWindowInAs is non-null before its duration
            // is applied.
            if (this.getWindowInAs() != null) {
                this.mWindowInAs = this.getWindowInAs();
            }
            this.mWindowInAs.duration(this.mInnerAnimDuration).playOn(this.mAnimateView);
        }

    }

    protected void dismissWithAnim() {
        if (this.mInnerDismissAnim != null) {
            this.mInnerDismissAnim.setDuration(this.mInnerAnimDuration);
            this.mInnerDismissAnim.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation animation) {
                    mIsInnerDismissAnim = true;
                }

                public void onAnimationEnd(Animation animation) {
                    mIsInnerDismissAnim = false;
                    // Calls the superclass dismiss directly, because this.dismiss would start the
                    // exit animation again.
                    ChooseDialog.super.dismiss();
                }

                public void onAnimationRepeat(Animation animation) {
                }
            });
            this.wholeView.startAnimation(this.mInnerDismissAnim);
        } else {
            this.dismiss();
        }

        if (this.mAnimateView != null) {
            if (this.getWindowOutAs() != null) {
                this.mWindowOutAs = this.getWindowOutAs();
            }

            this.mWindowOutAs.duration(this.mInnerAnimDuration).playOn(this.mAnimateView);
        }

    }

    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning true consumes the event, so taps during an animation reach no view.
        return !this.mIsInnerDismissAnim && !this.mIsInnerShowAnim ? super.dispatchTouchEvent(ev) : true;
    }

    public void onBackPressed() {
        // Back is ignored while a slide animation is running.
        if (!this.mIsInnerDismissAnim && !this.mIsInnerShowAnim) {
            super.onBackPressed();
        }
    }

    /**
     * Scales the view from 0.9 up to full size on both axes.
     */
    private class WindowOutAs extends BaseAnimatorSet {

        public WindowOutAs() {
        }

        @Override
        public void setAnimation(View view) {
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", new float[]{0.9F, 1.0F});
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", new float[]{0.9F, 1.0F});
            this.animatorSet.playTogether(new ObjectAnimator[]{scaleX, scaleY});
        }
    }

    /**
     * Lazily creates the set and then reuses the same instance.
     */
    protected BaseAnimatorSet getWindowOutAs() {
        if (this.mWindowOutAs == null) {
            this.mWindowOutAs = new ChooseDialog.WindowOutAs();
        }

        return this.mWindowOutAs;
    }

    /**
     * Scales the view from full size down to 0.9 on both axes.
     */
    private class WindowInAs extends BaseAnimatorSet {

        public WindowInAs() {
        }

        @Override
        public void setAnimation(View view) {
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", new float[]{1.0F, 0.9F});
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", new float[]{1.0F, 0.9F});
            this.animatorSet.playTogether(new ObjectAnimator[]{scaleX, scaleY});
        }
    }

    protected BaseAnimatorSet getWindowInAs() {
        if (this.mWindowInAs == null) {
            this.mWindowInAs = new ChooseDialog.WindowInAs();
        }

        return this.mWindowInAs;
    }

    /**
     * Receives the index of the tapped row within items.
     */
    public interface OnChooseListener {
        void onMenuClick(int position);
    }

    /**
     * Set either through a constructor or the setter. When it is null, a tap only closes the
     * dialog.
     */
    private OnChooseListener onChooseListener;

    public OnChooseListener getOnChooseListener() {
        return onChooseListener;
    }

    public void setOnChooseListener(OnChooseListener onChooseListener) {
        this.onChooseListener = onChooseListener;
    }
}
