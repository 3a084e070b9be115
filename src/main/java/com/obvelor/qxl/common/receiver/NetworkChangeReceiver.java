/*
 * Broadcast receiver that, for each broadcast it gets, asks NetworkUtils whether the device
 * currently has a network connection.
 */
package com.obvelor.qxl.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.obvelor.qxl.common.util.NetworkUtils;

public class NetworkChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (NetworkUtils.isNetworkConnected(context)) {
        }
    }
}
