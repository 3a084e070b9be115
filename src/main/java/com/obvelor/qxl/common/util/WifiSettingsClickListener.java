/*
 * Closes the no-network dialog and then opens the system Wi-Fi picker through the
 * PICK_WIFI_NETWORK action. If starting the activity throws, for example when nothing handles the
 * action, the exception is printed and the click does nothing more.
 */
package com.obvelor.qxl.common.util;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.obvelor.qxl.common.widgets.dialog.NiftyDialogBuilder;

final class WifiSettingsClickListener implements View.OnClickListener {
    final NiftyDialogBuilder dialog;
    final Context context;

    WifiSettingsClickListener(NiftyDialogBuilder dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        dialog.cancel();
        try {
            Intent intent = new Intent();
            intent.setAction("android.net.wifi.PICK_WIFI_NETWORK");
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
