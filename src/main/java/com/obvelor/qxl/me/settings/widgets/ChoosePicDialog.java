/*
 * Dialog that offers two choices, picking a picture from the album or taking a photo. Each choice
 * notifies the Callback2 listener and then dismisses. Tapping the background, the cancel view or
 * outside the dialog only dismisses it. The layout is set and the views are bound in onCreate, so
 * the bound fields are null until the dialog is first shown.
 */
package com.obvelor.qxl.me.settings.widgets;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelor.qxl.R;

public class ChoosePicDialog extends AlertDialog {

    /**
     * Only the public two-argument constructor sets this; dialogs made with the protected
     * constructors just dismiss on every click.
     */
    private Callback2 listener;

    public interface Callback2 {
        void onTakePhoto();

        void onChooseFromAlbum();
    }

    @Bind(R.id.choose_pic)
    View choosePicBtn;

    @Bind(R.id.take_photo)
    View takPhotoBtn;

    protected ChoosePicDialog(Context context) {
        super(context);
    }

    protected ChoosePicDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    protected ChoosePicDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public ChoosePicDialog(Context context, Callback2 cb2) {
        super(context);
        listener = cb2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.me_choose_head_pic_view);
        this.setCancelable(true);
        // Binding must follow setContentView, because the binder looks up the views inside the
        // content that was just set.
        ButterKnife.bind(this);
        this.setCanceledOnTouchOutside(true);

    }

    @OnClick(R.id.choose_pic)
    void choosePicClick() {
        // The listener runs before dismiss, so it is called while the dialog is still showing.
        if (listener != null) {
            listener.onChooseFromAlbum();
        }
        dismiss();
    }

    @OnClick(R.id.take_photo)
    void takePhotoClick() {
        if (listener != null) {
            listener.onTakePhoto();
        }
        dismiss();
    }

    @OnClick({R.id.background, R.id.cancel})
    void backgroundClick() {
        dismiss();
    }
}
