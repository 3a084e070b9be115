/*
 * On click, closes the given dialog by dismissing and then cancelling it; it serves as the cancel
 * button of the no-network dialog.
 */
package com.obvelor.qxl.common.util;

import android.view.View;

import com.obvelor.qxl.common.widgets.dialog.NiftyDialogBuilder;

final class DismissClickListener implements View.OnClickListener {
    final NiftyDialogBuilder dialog;

    DismissClickListener(NiftyDialogBuilder dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        dialog.cancel();
    }
}
