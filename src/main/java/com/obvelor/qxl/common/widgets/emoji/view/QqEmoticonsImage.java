package com.obvelor.qxl.common.widgets.emoji.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import sj.keyboard.utils.EmoticonsKeyboardUtils;
import sj.keyboard.widget.AutoHeightLayout;
import sj.keyboard.widget.EmoticonsEditText;

/**
 * An emoticon button and panel for an edit text that lives elsewhere on the screen. The button
 * swaps the soft keyboard for the panel and back; the listener hears the panel open
 * (OnFuncPop) and close (OnFuncClose).
 */
public class QqEmoticonsImage extends AutoHeightLayout {

    public interface OnKeyBoardListener {
        void onSizeChanged(int w, int h, int oldw, int oldh);

        void OnFuncPop(int height);

        void OnFuncClose();
    }

    private final EmoticonsPanel panel;
    private Activity activity;
    private OnKeyBoardListener listener;
    private EmoticonsEditText editText;

    public QqEmoticonsImage(Context context) {
        this(context, null);
    }

    public QqEmoticonsImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView toggle = new TextView(context);
        toggle.setText("\ud83d\ude0a");
        toggle.setTextSize(22);
        toggle.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        toggle.setPadding(pad, pad, pad, pad);
        toggle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFuncView();
            }
        });
        root.addView(toggle);
        panel = new EmoticonsPanel(context);
        root.addView(panel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, panel.panelHeight()));
        addView(root, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void initKeyboard(Activity activity, OnKeyBoardListener listener, EmoticonsEditText editText) {
        this.activity = activity;
        this.listener = listener;
        this.editText = editText;
        panel.setEditText(editText);
    }

    private void toggleFuncView() {
        if (panel.getVisibility() == VISIBLE) {
            closePanel();
            if (editText != null) {
                editText.requestFocus();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) imm.showSoftInput(editText, 0);
            }
        } else {
            if (activity != null) EmoticonsKeyboardUtils.closeSoftKeyboard(activity);
            panel.setVisibility(VISIBLE);
            if (listener != null) listener.OnFuncPop(panel.panelHeight());
        }
    }

    private void closePanel() {
        if (panel.getVisibility() == VISIBLE) {
            panel.setVisibility(GONE);
            if (listener != null) listener.OnFuncClose();
        }
    }

    /** Closes the panel and the soft keyboard. */
    public void reset() {
        if (activity != null) EmoticonsKeyboardUtils.closeSoftKeyboard(activity);
        closePanel();
    }

    @Override
    protected void onSoftPop(int height) {
        closePanel();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (listener != null) listener.onSizeChanged(w, h, oldw, oldh);
    }
}
