/*
 * Closes the owning dialog, then forwards a click on its second button to the caller's listener.
 */
package com.obvelor.qxl.common.util;

import android.view.View;

import com.obvelor.qxl.common.widgets.dialog.NiftyDialogBuilder;

final class SecondaryButtonClickListener implements View.OnClickListener {
    final NiftyDialogBuilder dialog;
    final View.OnClickListener listener;
    SecondaryButtonClickListener(NiftyDialogBuilder dialog,View.OnClickListener listener){
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        dialog.cancel();
        // With a null listener the click only closes the dialog.
        if (listener != null) {
            listener.onClick(v);
        }
    }
}
