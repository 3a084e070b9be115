/*
 * A cancelable AlertDialog that closes on an outside touch. onCreate inflates its layout and has
 * Butter Knife route four views to the handlers below. edit_question reports onChoosePic and
 * report_question reports onTakePhoto to the stored DialogActionListener, then the dialog closes.
 * The background and cancel views only close the dialog.
 */
package com.obvelor.qxl.xiaoquan.ask.weiget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelor.qxl.R;

public class AskDetailDialog extends AlertDialog{
    /**
     * This is only set by the public constructor, so it stays null with the protected ones; both
     * action handlers check it before calling.
     */
    private DialogActionListener listener;

    protected AskDetailDialog(Context context) {
        super(context);
    }

    protected AskDetailDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    protected AskDetailDialog(Context context, int theme) {
        super(context, theme);
    }

    public AskDetailDialog(Context context, DialogActionListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xiaoquan_ask_detail_more_view);
        setCancelable(true);
        // Binding must come after setContentView, because the views it looks up by id exist only
        // once the layout is inflated.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
    }

    @OnClick(R.id.edit_question)
    void choosePicClick(){
        if(listener != null)
            listener.onChoosePic();
        dismiss();
    }

    @OnClick(R.id.report_question)
    void takePhotoClick(){
        if(listener != null)
            listener.onTakePhoto();
        dismiss();
    }

    @OnClick({R.id.background,R.id.cancel})
    void backgroundClick(){
        dismiss();
    }

    public interface DialogActionListener{
        void onTakePhoto();
        void onChoosePic();
    }
}
