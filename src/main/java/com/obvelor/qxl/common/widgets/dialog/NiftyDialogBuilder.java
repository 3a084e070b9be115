/*
 * Builds its content in code in the constructor: a rounded white box with an icon and title row, a
 * divider, a message, and two buttons sharing a row. The with… methods change those views and
 * return the dialog for chaining. An OnShowListener plays the chosen Effectstype on the box each
 * time the dialog shows. getInstance keeps one dialog for the most recent context through weak
 * references, returning the same object until the context changes or the dialog is collected.
 */
package com.obvelor.qxl.common.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * A message dialog (icon, title, message, a line and up to two buttons) built by chained calls,
 * with an entrance effect. getInstance gives the same dialog for the same context, so callers can
 * ask whether it is showing.
 */
public class NiftyDialogBuilder extends Dialog {

    /**
     * Weak references, so this cache does not by itself keep the last context or dialog from being
     * collected.
     */
    private static WeakReference<Context> tmpContext;
    private static WeakReference<NiftyDialogBuilder> instance;

    private final LinearLayout mainLayout;
    private final ImageView iconView;
    private final TextView titleView;
    private final TextView messageView;
    private final View divider;
    private final Button button1;
    private final Button button2;
    private Effectstype type = Effectstype.Fadein;
    private int duration = -1;
    private boolean isCancelable = true;

    public static NiftyDialogBuilder getInstance(Context context) {
        // A new dialog replaces the cached one if either reference is gone or a different context
        // is asked for.
        NiftyDialogBuilder dialog = instance == null ? null : instance.get();
        Context last = tmpContext == null ? null : tmpContext.get();
        // Only the latest context is remembered: asking for A, then B, then A again builds three
        // dialogs.
        if (dialog == null || !context.equals(last)) {
            dialog = new NiftyDialogBuilder(context);
            instance = new WeakReference<NiftyDialogBuilder>(dialog);
            tmpContext = new WeakReference<Context>(context);
        }
        return dialog;
    }

    public NiftyDialogBuilder(Context context) {
        super(context);
        // Comes before setContentView, since the platform requires window features to be requested
        // before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);

        mainLayout = new LinearLayout(context);
        mainLayout.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(6 * density);
        // setBackgroundDrawable is the older name of setBackground.
        mainLayout.setBackgroundDrawable(bg);
        mainLayout.setPadding(pad, pad, pad, pad);

        LinearLayout top = new LinearLayout(context);
        top.setOrientation(LinearLayout.HORIZONTAL);
        top.setGravity(Gravity.CENTER_VERTICAL);
        iconView = new ImageView(context);
        titleView = new TextView(context);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(18);
        top.addView(iconView);
        top.addView(titleView);
        mainLayout.addView(top);

        divider = new View(context);
        divider.setBackgroundColor(0xFFDDDDDD);
        // The line is at least one pixel high: density 0.75 gives 1 px, and density 3 gives 3 px.
        LinearLayout.LayoutParams lineLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) density));
        lineLp.topMargin = pad / 2;
        mainLayout.addView(divider, lineLp);

        messageView = new TextView(context);
        messageView.setTextColor(0xFF333333);
        messageView.setPadding(0, pad / 2, 0, pad / 2);
        mainLayout.addView(messageView);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        button1 = new Button(context);
        button2 = new Button(context);
        // Both buttons start hidden. withButton1Text or withButton2Text shows them.
        button1.setVisibility(View.GONE);
        button2.setVisibility(View.GONE);
        // Zero width with weight 1 each splits the row evenly. A single visible button takes the
        // whole row, since a GONE button takes no room.
        buttons.addView(button1, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(button2, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        mainLayout.addView(buttons);

        setContentView(mainLayout);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets the rounded corners of the box show.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // Runs on every show, so a reused dialog replays its entrance.
                start();
            }
        });
    }

    private void start() {
        if (type == null) type = Effectstype.Fadein;
        // A duration left at -1, or set below zero, falls back to 300 ms.
        type.start(mainLayout, duration >= 0 ? duration : 300);
    }

    public NiftyDialogBuilder withTitle(CharSequence title) {
        titleView.setText(title);
        // An empty or null title hides the title view, so no blank line remains.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    public NiftyDialogBuilder withMessage(CharSequence msg) {
        messageView.setText(msg);
        return this;
    }

    public NiftyDialogBuilder withIcon(int drawableResId) {
        iconView.setImageResource(drawableResId);
        return this;
    }

    public NiftyDialogBuilder withLineVisible(boolean visible) {
        divider.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public NiftyDialogBuilder withDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public NiftyDialogBuilder withEffect(Effectstype type) {
        this.type = type;
        return this;
    }

    public NiftyDialogBuilder withButton1Text(CharSequence text) {
        // Only null hides the button. An empty string leaves an empty button visible.
        button1.setVisibility(text == null ? View.GONE : View.VISIBLE);
        button1.setText(text);
        return this;
    }

    public NiftyDialogBuilder withButton2Text(CharSequence text) {
        button2.setVisibility(text == null ? View.GONE : View.VISIBLE);
        button2.setText(text);
        return this;
    }

    public NiftyDialogBuilder withButton1Drawable(int resid) {
        button1.setBackgroundResource(resid);
        return this;
    }

    public NiftyDialogBuilder withButton2Drawable(int resid) {
        button2.setBackgroundResource(resid);
        return this;
    }

    /** Takes a colour resource id (a colour or a colour state list). */
    public NiftyDialogBuilder withButton1TextColor(int colorRes) {
        button1.setTextColor(ContextCompat.getColorStateList(getContext(), colorRes));
        return this;
    }

    /** Takes a colour resource id (a colour or a colour state list). */
    public NiftyDialogBuilder withButton2TextColor(int colorRes) {
        button2.setTextColor(ContextCompat.getColorStateList(getContext(), colorRes));
        return this;
    }

    public NiftyDialogBuilder setButton1Click(View.OnClickListener click) {
        button1.setOnClickListener(click);
        return this;
    }

    public NiftyDialogBuilder setButton2Click(View.OnClickListener click) {
        button2.setOnClickListener(click);
        return this;
    }

    public NiftyDialogBuilder isCancelableOnTouchOutside(boolean cancelable) {
        this.isCancelable = cancelable;
        // This sets only cancelling by a touch outside. Back-key cancelling is set through
        // isCancelable.
        setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public NiftyDialogBuilder isCancelable(boolean cancelable) {
        this.isCancelable = cancelable;
        setCancelable(cancelable);
        return this;
    }
}
